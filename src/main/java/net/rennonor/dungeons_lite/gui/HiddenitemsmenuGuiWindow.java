/*
 * Client-only container screen for hidden items. It draws a large background, a side panel with an
 * icon and a "Redstone loot" caption, and three buttons: 0 Back, 1 Give! and 2 Slash NPC. Each
 * button sends its index with the stored x, y, z to the server through DuneonsMod.PACKET_HANDLER.
 * It also calls HiddenitemsmenuGui.handleButtonAction locally with the same arguments. Unlike the
 * other windows, this one does not override func_231177_au__, so the superclass result applies.
 */
package net.rennonor.dungeons_lite.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.rennonor.dungeons_lite.DuneonsMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class HiddenitemsmenuGuiWindow extends ContainerScreen<HiddenitemsmenuGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied once from the container; only the button callbacks read them.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	public HiddenitemsmenuGuiWindow(HiddenitemsmenuGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed pair 176 and 220; positions below are constant offsets from field_147003_i and
		// field_147009_r, not derived from these numbers.
		this.field_146999_f = 176;
		this.field_147000_g = 220;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// func_230446_a_ runs before the superclass render and func_230459_a_ after it; swapping
		// them changes which output lies on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Blending is enabled for the images and disabled once they are drawn.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/hhhh.png"));
		// The background starts 24 left of and 24 above the origin; with field_147003_i = 100 and
		// field_147009_r = 50 it covers x 76 to 332 and y 26 to 282.
		this.func_238463_a_(ms, this.field_147003_i - 24, this.field_147009_r + -24, 0, 0, 256, 256, 256, 256);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/hidden_item_gui.png"));
		// The side panel at x offset 197, the icon at 239, the caption at 213 and the Give! button
		// at 222 all sit right of offset 197, so moving the panel means shifting the other three
		// by the same amount.
		this.func_238463_a_(ms, this.field_147003_i + 197, this.field_147009_r + 21, 0, 0, 256, 256, 256, 256);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/redstone_monstrosity_icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 239, this.field_147009_r + 59, 0, 0, 256, 256, 256, 256);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 calls func_71053_j on the player and is consumed here; other keys reach the
		// superclass.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The caption uses fixed coordinates (213, 44) and colour -3407872, placing it above the
		// icon drawn at y offset 59.
		this.field_230712_o_.func_238421_b_(ms, "Redstone loot", 213, 44, -3407872);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Reverses the true set in func_231158_b_; the calls must stay paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Back (0) and Slash NPC (2) sit over the main background, while Give! (1) sits on the
		// side panel.
		this.func_230480_a_(new Button(this.field_147003_i + 60, this.field_147009_r + 173, 40, 20, new StringTextComponent("Back"), e -> {
			// Each press is both sent as a message and handled locally with the same index and
			// position.
			DuneonsMod.PACKET_HANDLER.sendToServer(new HiddenitemsmenuGui.ButtonPressedMessage(0, x, y, z));
			HiddenitemsmenuGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 222, this.field_147009_r + 92, 50, 20, new StringTextComponent("Give!"), e -> {
			DuneonsMod.PACKET_HANDLER.sendToServer(new HiddenitemsmenuGui.ButtonPressedMessage(1, x, y, z));
			HiddenitemsmenuGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 49, this.field_147009_r + 39, 70, 20, new StringTextComponent("Slash NPC"), e -> {
			DuneonsMod.PACKET_HANDLER.sendToServer(new HiddenitemsmenuGui.ButtonPressedMessage(2, x, y, z));
			HiddenitemsmenuGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
