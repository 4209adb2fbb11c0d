package net.minecraft.network;

/** Stand-in for Minecraft's IPacket: a message sent to the other side. */
public interface IPacket<T> {
}
