// Stands in for the host class Codec.
package com.mojang.serialization;

public interface Codec<A> {
    A parse(Object input);

    // A codec for a type with one value: whatever it reads, it gives that value.
    static <A> Codec<A> unit(A value) {
        return input -> value;
    }
}
