// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.block;

/**
 * Unlike Minecraft's, these sound types carry no volume, pitch or sounds; each is an empty marker.
 */
public class SoundType {
	public static final SoundType field_185848_a = new SoundType();
	public static final SoundType field_185850_c = new SoundType();
	public static final SoundType field_185851_d = new SoundType();
	public static final SoundType field_185852_e = new SoundType();
	public static final SoundType field_185853_f = new SoundType();
	public static final SoundType field_185854_g = new SoundType();
	public static final SoundType field_185859_l = new SoundType();
	public static final SoundType field_222474_u = new SoundType();
	public static final SoundType field_222475_v = new SoundType();
	public static final SoundType field_235580_B_ = new SoundType();

	private SoundType() {
	}
}
