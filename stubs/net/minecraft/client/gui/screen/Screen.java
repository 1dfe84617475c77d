// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

/** A screen: init lays out its buttons for the window size; a click goes to the control under the mouse. */
public abstract class Screen extends AbstractGui {
	protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();
	@Nullable
	protected Minecraft field_230706_i_;
	public int field_230708_k_;
	public int field_230709_l_;
	protected final List<Widget> field_230710_m_ = new ArrayList<>();
	protected FontRenderer field_230712_o_;

	/**
	 * The title is dropped in this stub, unlike Minecraft, which keeps it for the screen.
	 */
	protected Screen(ITextComponent title) {
	}

	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		for (Widget button : field_230710_m_)
			button.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
	}

	/**
	 * Every key is ignored here, unlike Minecraft, which closes the screen on Escape and moves
	 * focus on Tab.
	 */
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		return false;
	}

	protected <T extends Widget> T func_230480_a_(T button) {
		field_230710_m_.add(button);
		field_230705_e_.add(button);
		return button;
	}

	// Only the tests use this.
	public List<? extends IGuiEventListener> func_231039_at__() {
		return field_230705_e_;
	}

	// Only the tests use this.
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		// The clicked control does not become focused here, unlike Minecraft; the loop runs over a
		// copy, so a click may change the list.
		for (IGuiEventListener listener : new ArrayList<>(field_230705_e_))
			if (listener.func_231044_a_(mouseX, mouseY, button))
				return true;
		return false;
	}

	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		this.field_230706_i_ = minecraft;
		this.field_230712_o_ = minecraft.field_71466_p;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		this.field_230710_m_.clear();
		this.field_230705_e_.clear();
		this.func_231160_c_();
	}

	protected void func_231160_c_() {
	}

	public void func_231023_e_() {
	}

	public void func_231164_f_() {
	}

	public boolean func_231177_au__() {
		return true;
	}

	/**
	 * Draws nothing here; Minecraft fills the area behind the screen.
	 */
	public void func_230446_a_(MatrixStack matrixStack) {
	}
}
