// Stand-in for Forge 36: a network channel of the one integrated game. A message is encoded under
// its index, decoded on the other side and handed to its handler there.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, IndexedMessageCodec.MessageHandler<?>> byType = new HashMap<>();
	private final Map<Integer, IndexedMessageCodec.MessageHandler<?>> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> IndexedMessageCodec.MessageHandler<MSG> registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder,
			Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		IndexedMessageCodec.MessageHandler<MSG> handler = new IndexedMessageCodec.MessageHandler<>(index, encoder, decoder, messageConsumer);
		byType.put(messageType, handler);
		byIndex.put(index, handler);
		return handler;
	}

	public <MSG> void sendToServer(MSG message) {
		MinecraftServer server = Minecraft.func_71410_x() == null ? null : Minecraft.func_71410_x().func_71401_C();
		// Unlike Forge, nothing goes over a network: the message reaches its handler only while an
		// integrated server with a player is running, and is dropped otherwise.
		if (server != null && server.player != null)
			deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, server.player));
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		Minecraft client = Minecraft.func_71410_x();
		ServerPlayerEntity player = target.player;
		if (client != null && player.field_71133_b == client.func_71401_C() && player == player.field_71133_b.player)
			deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	@SuppressWarnings("unchecked")
	private <MSG> void deliver(MSG message, NetworkEvent.Context context) {
		IndexedMessageCodec.MessageHandler<MSG> sent = (IndexedMessageCodec.MessageHandler<MSG>) byType.get(message.getClass());
		if (sent == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + name);
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		buffer.writeByte(sent.index);
		sent.encoder.accept(message, buffer);
		IndexedMessageCodec.MessageHandler<Object> received = (IndexedMessageCodec.MessageHandler<Object>) byIndex.get((int) buffer.readByte());
		// The handler runs at once on the sender's thread, whereas Forge calls it on the network
		// thread.
		received.consumer.accept(received.decoder.apply(buffer), () -> context);
	}
}
