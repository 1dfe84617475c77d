/*
 * Client-only container screen that shows a fixed notice made of three images, three lines of text
 * and one Back button. The constructor copies the container's world, position and player into
 * fields. The Back callback later reads x, y, z and entity, sends ButtonPressedMessage index 0 to
 * the server through DuneonsMod.PACKET_HANDLER, and runs BuglistGui.handleButtonAction locally
 * with the same arguments. func_231158_b_ sets a flag on field_195559_v to true each time it
 * builds the button, and func_231164_f_ sets it back to false.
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
public class BuglistGuiWindow extends ContainerScreen<BuglistGui.GuiContainerMod> {
	private World world;
	/**
	 * x, y, z and entity are copied once from the container; only the Back callback reads them,
	 * passing them on unchanged.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	public BuglistGuiWindow(BuglistGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed pair 202 and 221, shared with Contentmenu1GuiWindow; every image and button
		// position below is a constant offset from field_147003_i and field_147009_r rather than
		// being derived from these numbers.
		this.field_146999_f = 202;
		this.field_147000_g = 221;
	}

	@Override
	public boolean func_231177_au__() {
		return true;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: func_230446_a_ runs before the superclass render so its output lies
		// underneath, and func_230459_a_ runs last so its output lies on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour is reset to 1,1,1,1 and default blending is enabled before the images are drawn;
		// blending is switched off at the end so it does not carry into later rendering.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/content_menu_test.png"));
		// With field_147003_i = 100, this 256-wide image starts at x -10, the second at 158 and
		// the 50x50 logo at 23, so the images reach well past both sides of field_147003_i.
		this.func_238463_a_(ms, this.field_147003_i - 110, this.field_147009_r + 2, 0, 0, 256, 256, 256, 256);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/content_menu_test1.png"));
		this.func_238463_a_(ms, this.field_147003_i + 58, this.field_147009_r + 2, 0, 0, 256, 256, 256, 256);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/logo2.png"));
		this.func_238463_a_(ms, this.field_147003_i - 77, this.field_147009_r + 43, 0, 0, 50, 50, 50, 50);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 calls func_71053_j on the player and returns true, so the superclass key
		// handler never sees it; every other key falls through.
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
		// Text positions are fixed numbers, not offset by field_147003_i or field_147009_r as the
		// images are; the first line uses colour -65536 and the other two use -1.
		this.field_230712_o_.func_238421_b_(ms, "Error", -21, 47, -65536);
		this.field_230712_o_.func_238421_b_(ms, "Upgrade to the full version of the mod with new DLC content", -22, 66, -1);
		this.field_230712_o_.func_238421_b_(ms, "Label textThis version is used for weak builds", -22, 83, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true set in func_231158_b_; the two calls must stay paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The Back button sits at offset (78, 181) and is 45x20; it is created anew on each
		// func_231158_b_ call.
		this.func_230480_a_(new Button(this.field_147003_i + 78, this.field_147009_r + 181, 45, 20, new StringTextComponent("Back"), e -> {
			// The press is both sent to the server and handled locally with index 0 and the same
			// position, so BuglistGui.handleButtonAction runs on each side.
			DuneonsMod.PACKET_HANDLER.sendToServer(new BuglistGui.ButtonPressedMessage(0, x, y, z));
			BuglistGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
