// Stands in for the host class Event.
package net.minecraftforge.eventbus.api;

public class Event {
}
