// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.block.material;

public class MaterialColor {
	public static final MaterialColor field_151663_o = new MaterialColor(15, 14188339);
	public static final MaterialColor field_151665_m = new MaterialColor(12, 4210943);
	public static final MaterialColor field_151645_D = new MaterialColor(28, 10040115);
	private final int index;
	private final int colorValue;

	public MaterialColor(int index, int colorValue) {
		this.index = index;
		this.colorValue = colorValue;
	}
}
