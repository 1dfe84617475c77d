/*
 * Client-only container screen acting as a menu: it draws six images and six buttons and writes no
 * text of its own. Each button callback sends a ButtonPressedMessage to the server through
 * DuneonsMod.PACKET_HANDLER. The message carries the button's own index (0 Day, 1 Structure, 2
 * Hidden content, 3 Info, 4 Night, 5 List Changes) plus the stored x, y, z. The callback then
 * calls Contentmenu1Gui.handleButtonAction locally with the same values, so both sides receive
 * identical indices. The field_195559_v flag is set true when the buttons are built and false in
 * func_231164_f_.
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
public class Contentmenu1GuiWindow extends ContainerScreen<Contentmenu1Gui.GuiContainerMod> {
	private World world;
	/**
	 * Copied once from the container and read only by the button callbacks.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	public Contentmenu1GuiWindow(Contentmenu1Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed pair 202 and 221; image and button positions below are constant offsets from
		// field_147003_i and field_147009_r, not derived from these numbers.
		this.field_146999_f = 202;
		this.field_147000_g = 221;
	}

	@Override
	public boolean func_231177_au__() {
		return true;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: func_230446_a_ runs before the superclass render and func_230459_a_ after
		// it, so their output lies under and over it respectively.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Colour reset and default blending are set up before any image is drawn; blending is
		// switched off again at the end of the method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/content_menu_test.png"));
		// The two 256-wide images start at -94 and +55 from field_147003_i; with field_147003_i =
		// 100 they start at 6 and 155, so they overlap from 155 to 262.
		this.func_238463_a_(ms, this.field_147003_i - 94, this.field_147009_r + 2, 0, 0, 256, 256, 256, 256);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/content_menu_test1.png"));
		this.func_238463_a_(ms, this.field_147003_i + 55, this.field_147009_r + 2, 0, 0, 256, 256, 256, 256);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/modnew1.png"));
		// The 200x81 image is drawn after both side images, so it lies over them where they
		// overlap.
		this.func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r - 1, 0, 0, 200, 81, 200, 81);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/marker_merchant1.png"));
		// Each small icon sits beside a button from func_231158_b_: the marker at (42, 79) is left
		// of Structure at (64, 79), the icon at (16, 104) is left of Hidden content at (40, 103),
		// and the icon at (130, 172) is just right of the 40-wide Info button spanning 88 to 128.
		this.func_238463_a_(ms, this.field_147003_i + 42, this.field_147009_r + 79, 0, 0, 20, 18, 20, 18);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/strength_icon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 16, this.field_147009_r + 104, 0, 0, 20, 20, 20, 20);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/mapicon_chest.png"));
		this.func_238463_a_(ms, this.field_147003_i + 130, this.field_147009_r + 172, 0, 0, 20, 18, 20, 18);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 calls func_71053_j on the player and returns true; all other keys go to the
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
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Resets the flag that func_231158_b_ sets to true; keep the two paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Indices do not follow screen order. Day (0) and Night (4) share row 127, with Day at x
		// 120 and Night at x 65. Night's 50-wide span ends at 115, 5 short of Day.
		this.func_230480_a_(new Button(this.field_147003_i + 120, this.field_147009_r + 127, 30, 20, new StringTextComponent("Day"), e -> {
			// Sent to the server and also handled locally, so index 0 reaches handleButtonAction
			// on both sides.
			DuneonsMod.PACKET_HANDLER.sendToServer(new Contentmenu1Gui.ButtonPressedMessage(0, x, y, z));
			Contentmenu1Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 64, this.field_147009_r + 79, 90, 20, new StringTextComponent("Structure"), e -> {
			DuneonsMod.PACKET_HANDLER.sendToServer(new Contentmenu1Gui.ButtonPressedMessage(1, x, y, z));
			Contentmenu1Gui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 40, this.field_147009_r + 103, 140, 20, new StringTextComponent("Hidden content"), e -> {
			DuneonsMod.PACKET_HANDLER.sendToServer(new Contentmenu1Gui.ButtonPressedMessage(2, x, y, z));
			Contentmenu1Gui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 88, this.field_147009_r + 172, 40, 20, new StringTextComponent("Info"), e -> {
			DuneonsMod.PACKET_HANDLER.sendToServer(new Contentmenu1Gui.ButtonPressedMessage(3, x, y, z));
			Contentmenu1Gui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 65, this.field_147009_r + 127, 50, 20, new StringTextComponent("Night"), e -> {
			DuneonsMod.PACKET_HANDLER.sendToServer(new Contentmenu1Gui.ButtonPressedMessage(4, x, y, z));
			Contentmenu1Gui.handleButtonAction(entity, 4, x, y, z);
		}));
		// List Changes uses index 5, the highest here, so a new button needs an index not already
		// used, 6 or above.
		this.func_230480_a_(new Button(this.field_147003_i + 65, this.field_147009_r + 149, 85, 20, new StringTextComponent("List Changes"), e -> {
			DuneonsMod.PACKET_HANDLER.sendToServer(new Contentmenu1Gui.ButtonPressedMessage(5, x, y, z));
			Contentmenu1Gui.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}
