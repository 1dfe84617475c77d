/*
 * Client-only container screen for a 401 by 166 panel that lists three labelled entries, each with
 * a Spawn button, plus Back and Next buttons and a warning line. Every button sends its index, 0
 * to 4, to the server in a StructureguiGui.ButtonPressedMessage and also calls
 * StructureguiGui.handleButtonAction locally with the same index and the container's position. Key
 * repeat is enabled during init and disabled on close.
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
public class StructureguiGuiWindow extends ContainerScreen<StructureguiGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	/**
	 * Keeps the container's world, position and player so the button callbacks can send them
	 * without going back to the container.
	 */
	public StructureguiGuiWindow(StructureguiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 401;
		this.field_147000_g = 166;
	}

	@Override
	public boolean func_231177_au__() {
		return true;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Background first, container next, tooltip last, so the tooltip is never hidden under the
		// panel.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Opaque white tint plus blending lets the icon textures keep their transparency; blending
		// is switched off after the final draw.
		RenderSystem.color4f(1F, 1F, 1F, 1F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/locate_gui.png"));
		// Textures are drawn in order, so later ones cover earlier ones where they overlap; this
		// one starts 53 pixels above the panel top.
		func_238463_a_(ms, this.field_147003_i + 101, this.field_147009_r - 53, 0, 0, 256, 256, 256, 256);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/archillager_icon.png"));
		func_238463_a_(ms, this.field_147003_i + 116, this.field_147009_r + 43, 0, 0, 256, 256, 256, 256);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/cauldron_boss_spawn.png"));
		func_238463_a_(ms, this.field_147003_i + 119, this.field_147009_r + 100, 0, 0, 256, 256, 256, 256);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/more_problem.png"));
		func_238463_a_(ms, this.field_147003_i + 121, this.field_147009_r + 80, 0, 0, 256, 256, 256, 256);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/contentblock_danger.png"));
		func_238463_a_(ms, this.field_147003_i + 38, this.field_147009_r + 173, 0, 0, -1, -1, -1, -1);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("duneons:textures/asset_cta1.png"));
		func_238463_a_(ms, this.field_147003_i + 196, this.field_147009_r + 176, 0, 0, 20, 23, 20, 23);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen via the player and consumes the event; all other keys
		// fall through to the parent handler.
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
		// Labels at y 51, 80 and 107 line up with the Spawn buttons at y 47, 74 and 103, each
		// label about four pixels below its button's top edge.
		this.field_230712_o_.func_238421_b_(ms, "Arch locate", 146, 51, -52429);
		this.field_230712_o_.func_238421_b_(ms, "MoreProblem", 146, 80, -3368704);
		this.field_230712_o_.func_238421_b_(ms, "Caldron boss", 146, 107, -3407668);
		// Positions are panel-relative and the last argument is a packed colour int.
		this.field_230712_o_.func_238421_b_(ms, "Before using structures from a safe place of your buildings!", 62, 162, -3407872);
	}

	@Override
	public void func_231164_f_() {
		// Undoes the key-repeat setting made in init, after the parent has finished closing.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The parent init sets the panel's left and top offsets, so every button below must be
		// created after it.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Back sends index 0 and Next sends index 1.
		this.func_230480_a_(new Button(this.field_147003_i + 137, this.field_147009_r + 137, 40, 20, new StringTextComponent("Back"), e -> {
			DuneonsMod.PACKET_HANDLER.sendToServer(new StructureguiGui.ButtonPressedMessage(0, x, y, z));
			StructureguiGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 236, this.field_147009_r + 137, 40, 20, new StringTextComponent("Next"), e -> {
			DuneonsMod.PACKET_HANDLER.sendToServer(new StructureguiGui.ButtonPressedMessage(1, x, y, z));
			StructureguiGui.handleButtonAction(entity, 1, x, y, z);
		}));
		// The Spawn button here, index 2, sits beside Caldron boss; the one at 74, index 3, beside
		// MoreProblem; and the one at 47, index 4, beside Arch locate. handleButtonAction has to
		// use the same mapping.
		this.func_230480_a_(new Button(this.field_147003_i + 217, this.field_147009_r + 103, 50, 20, new StringTextComponent("Spawn"), e -> {
			DuneonsMod.PACKET_HANDLER.sendToServer(new StructureguiGui.ButtonPressedMessage(2, x, y, z));
			StructureguiGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 218, this.field_147009_r + 74, 50, 20, new StringTextComponent("Spawn"), e -> {
			DuneonsMod.PACKET_HANDLER.sendToServer(new StructureguiGui.ButtonPressedMessage(3, x, y, z));
			StructureguiGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 218, this.field_147009_r + 47, 50, 20, new StringTextComponent("Spawn"), e -> {
			DuneonsMod.PACKET_HANDLER.sendToServer(new StructureguiGui.ButtonPressedMessage(4, x, y, z));
			StructureguiGui.handleButtonAction(entity, 4, x, y, z);
		}));
	}
}
