package net.rennonor.dungeons_lite.gui;

import java.util.function.Supplier;

import io.netty.buffer.Unpooled;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.rennonor.dungeons_lite.block.RedstoneheadBlock;
import net.rennonor.dungeons_lite.entity.SlashEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The hidden content menu: the Redstone loot and the Slash NPC.
 * The container holds the position the window was opened at; HiddenitemsmenuGuiWindow is its screen, and
 * each of its buttons sends a ButtonPressedMessage that the server hands to handleButtonAction.
 */
@DuneonsModElements.ModElement.Tag
public class HiddenitemsmenuGui extends DuneonsModElements.ModElement {
	/**
	 * Set once in the constructor and read by both the container and the register handler, so this
	 * element has to be built before either of them runs.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public HiddenitemsmenuGui(DuneonsModElements instance) {
		super(instance, 2503);
		// The message is registered while the mod is constructed, so the channel knows it before
		// any window sends it.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		// Created before the handler goes on the bus, so registerContainer never sees null.
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// The registry name is the id both sides use to match the container type. Renaming it
			// changes that id.
			event.getRegistry().register(containerType.setRegistryName("hiddenitemsmenu"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Binds the screen on the client only, so the dedicated server never loads the window
		// class.
		ScreenManager.func_216911_a(containerType, HiddenitemsmenuGuiWindow::new);
	}

	/**
	 * Made on both sides. The server builds it through the opener's provider lambda, and the
	 * client builds it through the container type from the extra data.
	 */
	public static class GuiContainerMod extends Container {
		World world;
		PlayerEntity entity;
		int x, y, z;

		/**
		 * The extra data holds the position the opener wrote; the buttons act on it.
		 */
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// Reads exactly one position, so every opener must write exactly one BlockPos into the
			// extra data.
			BlockPos pos = extraData.func_179259_c();
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// Always true, so the window stays open however far the player moves from the
			// position.
			return true;
		}
	}

	/**
	 * Carries the pressed button and a position. The server acts at the open container's position,
	 * not at the message's x, y and z.
	 */
	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// Read order must match the write order in buffer: button, x, y, z. That is four ints,
			// or 16 bytes.
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs on the server thread with the player who pressed the button.
			context.enqueueWork(() -> {
				ServerPlayerEntity sender = context.getSender();
				// A message that arrives after the player has switched to another menu is dropped.
				if (sender != null && sender.field_71070_bA instanceof GuiContainerMod) {
					GuiContainerMod menu = (GuiContainerMod) sender.field_71070_bA;
					handleButtonAction(sender, message.buttonID, menu.x, menu.y, menu.z);
				}
			});
			// Marked handled at once. The enqueued work runs later on the server thread.
			context.setPacketHandled(true);
		}
	}

	/**
	 * Called on both sides for each click: by the window on the client, then on the server through
	 * the message. Whatever changes the world acts on the server only.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		// "Back" to the content menu.
		if (buttonID == 0) {
			if (entity instanceof ServerPlayerEntity) {
				// The same position is carried into the next menu, so it keeps acting at the spot
				// this one was opened at.
				BlockPos _bpos = new BlockPos(x, y, z);
				// The lambda writes the position for the server's container, and the last argument
				// writes it again for the client's.
				NetworkHooks.openGui((ServerPlayerEntity) entity, new SimpleNamedContainerProvider(
						(id, inventory, player) -> new Contentmenu1Gui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos)),
						new StringTextComponent("Contentmenu1")), _bpos);
			}
		}
		// "Give!" under "Redstone loot": one Redstone head into the player's inventory, on the server.
		if (buttonID == 1) {
			// The client call for this button does nothing, so one click gives one head.
			if (!world.field_72995_K) {
				entity.field_71071_by.func_70441_a(new ItemStack(RedstoneheadBlock.block, 1));
			}
		}
		// "Slash NPC": a Slash NPC at the menu's position.
		if (buttonID == 2) {
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new SlashEntity.CustomEntity(SlashEntity.entity, world);
				// Whole block coordinates put the NPC on the block's corner: x 10 places it at
				// 10.0, not 10.5. Yaw is random from 0 up to 360, and pitch is 0.
				entityToSpawn.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360F, 0);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
