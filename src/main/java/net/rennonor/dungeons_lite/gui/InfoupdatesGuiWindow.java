/*
 * Client-only container screen that paints layered textures around a 202 by 221 panel, prints two
 * fixed lines of text and offers two buttons. Each button sends its index to the server in an
 * InfoupdatesGui.ButtonPressedMessage and also runs InfoupdatesGui.handleButtonAction locally with
 * the same index and the position copied from the container. Key repeat is switched on during init
 * and off again on close, so those two overrides work as a pair.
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

@OnlyIn(value = Dist.CLIENT)
public class InfoupdatesGuiWindow extends ContainerScreen<InfoupdatesGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * Copies world, position and player out of the container so the button callbacks can pass them
	 * along later.
	 */
	public InfoupdatesGuiWindow(InfoupdatesGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 202;
		this.field_147000_g = 221;
	}

	@Override
	public boolean func_231177_au__() {
		return true;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Dims the world behind the screen first, then draws the container, then the hover tooltip
		// last so it stays on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables blending so each texture's own alpha shows;
		// blending is turned off again after the last draw.
		RenderSystem.color4f(1F, 1F, 1F, 1F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/content_menu_test.png"));
		func_238463_a_(ms, this.field_147003_i - 112, this.field_147009_r + 2, 0, 0, 256, 256, 256, 256);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/content_menu_test1.png"));
		func_238463_a_(ms, this.field_147003_i + 58, this.field_147009_r + 2, 0, 0, 256, 256, 256, 256);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/mapicon_chest.png"));
		func_238463_a_(ms, this.field_147003_i + 203, this.field_147009_r + 30, 0, 0, 20, 18, 20, 18);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/list_icon.png"));
		func_238463_a_(ms, this.field_147003_i - 1, this.field_147009_r + 10, 0, 0, 208, 51, 208, 51);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/gold_frame2.png"));
		// Drawn last, so it covers anything it overlaps; 350 wide from left minus 74, it reaches
		// left plus 276, well past the 202-wide panel.
		func_238463_a_(ms, this.field_147003_i - 74, this.field_147009_r + 17, 0, 0, 350, 196, 350, 196);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen through the player and reports the key as handled; every
		// other key goes to the parent.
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
		// Positions here are relative to the panel, so x = -15 starts left of its edge; the last
		// argument is a packed colour int.
		this.field_230712_o_.func_238421_b_(ms, "The list of bug fixes and updates is not available", -15, 106, -65536);
		this.field_230712_o_.func_238421_b_(ms, "Update to Full Version!", 50, 79, -3355444);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons are placed after super.init because that call sets the left and top offsets they
		// are measured from.
		this.func_230480_a_(new Button(this.field_147003_i + 55, this.field_147009_r + 185, 90, 20, new StringTextComponent("Open bag list"), e -> {
			// Index 0 must match the case handleButtonAction expects; the same index goes to the
			// server and to the local call.
			DuneonsMod.PACKET_HANDLER.sendToServer(new InfoupdatesGui.ButtonPressedMessage(0, x, y, z));
			InfoupdatesGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i - 54, this.field_147009_r + 185, 45, 20, new StringTextComponent("Back"), e -> {
			DuneonsMod.PACKET_HANDLER.sendToServer(new InfoupdatesGui.ButtonPressedMessage(1, x, y, z));
			InfoupdatesGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
