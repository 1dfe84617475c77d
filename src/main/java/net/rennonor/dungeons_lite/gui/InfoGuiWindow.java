/*
 * Client-only container screen for an information page: eight images, three text lines and a
 * single Back button. The button sends ButtonPressedMessage index 0 with the stored x, y, z to the
 * server through DuneonsMod.PACKET_HANDLER. It then runs InfoGui.handleButtonAction locally with
 * the same values. As in the sibling windows, func_231158_b_ sets the field_195559_v flag true and
 * func_231164_f_ sets it false.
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
public class InfoGuiWindow extends ContainerScreen<InfoGui.GuiContainerMod> {
	private World world;
	/**
	 * Copied once from the container and read only by the Back callback.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	public InfoGuiWindow(InfoGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed pair 176 and 166; image and button positions below are constant offsets from
		// field_147003_i and field_147009_r.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public boolean func_231177_au__() {
		return true;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// func_230446_a_ runs first and func_230459_a_ last, around the superclass render.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Blending is enabled for the images and switched off after the last one.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/weekly_top_plate1.png"));
		// Images are drawn in order, so later ones lie over earlier ones. The 50x67 image at (61,
		// 15) is drawn after this 100x116 plate at (36, -19) and falls inside it horizontally (61
		// to 111 within 36 to 136).
		this.func_238463_a_(ms, this.field_147003_i + 36, this.field_147009_r - 19, 0, 0, 100, 116, 100, 116);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/creator_skin.png"));
		this.func_238463_a_(ms, this.field_147003_i + 61, this.field_147009_r + 15, 0, 0, 50, 67, 50, 67);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/weekly_right_wing.png"));
		// With field_147003_i = 100 the plate spans 136 to 236. This 78-wide image starts at 225,
		// 11 before the plate's right edge. The next one spans 71 to 149, ending 13 past the
		// plate's left edge.
		this.func_238463_a_(ms, this.field_147003_i + 125, this.field_147009_r + -28, 0, 0, 78, 123, 78, 123);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/weekly_right_wing1.png"));
		this.func_238463_a_(ms, this.field_147003_i - 29, this.field_147009_r + -28, 0, 0, 78, 123, 78, 123);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/creator_logo1.png"));
		this.func_238463_a_(ms, this.field_147003_i + 12, this.field_147009_r + 75, 0, 0, 150, 28, 150, 28);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/code_info.png"));
		this.func_238463_a_(ms, this.field_147003_i + 61, this.field_147009_r + 138, 0, 0, 50, 50, 50, 50);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/blur_gui.png"));
		// The two 500x281 images are drawn last, so they lie over everything else. One spans -384
		// to 116 from field_147003_i and the other 45 to 545, so they overlap between 45 and 116.
		this.func_238463_a_(ms, this.field_147003_i + -384, this.field_147009_r + -39, 0, 0, 500, 281, 500, 281);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/blur_gui_left.png"));
		this.func_238463_a_(ms, this.field_147003_i + 45, this.field_147009_r + -45, 0, 0, 500, 281, 500, 281);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == 256) {
			// Key code 256 calls func_71053_j on the player and returns true; other keys fall
			// through.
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
		// Text uses fixed coordinates, and "Creator" at y -33 sits above the origin the others
		// use. The first and last lines share colour -3381760, while "Creator" uses -3368704.
		this.field_230712_o_.func_238421_b_(ms, "Dungeons Content Lite", 34, 124, -3381760);
		this.field_230712_o_.func_238421_b_(ms, "Creator", 67, -33, -3368704);
		this.field_230712_o_.func_238421_b_(ms, "Build Number 1", 53, 191, -3381760);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true set in func_231158_b_; keep the two paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The 45x20 Back button at offset (64, 101) is handled both through the server message and
		// locally with index 0.
		this.func_230480_a_(new Button(this.field_147003_i + 64, this.field_147009_r + 101, 45, 20, new StringTextComponent("Back"), e -> {
			DuneonsMod.PACKET_HANDLER.sendToServer(new InfoGui.ButtonPressedMessage(0, x, y, z));
			InfoGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
