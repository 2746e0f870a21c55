// Stand-in for Minecraft 1.17.1's ClientboundGameEventPacket: a game event and its parameter.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundGameEventPacket(Type event, float param) implements Packet {

	public static final Type f_132159_ = new Type();

	public static class Type {
	}
}
