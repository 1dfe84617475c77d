// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package net.minecraft.world.gen.feature.template;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import net.minecraft.util.ResourceLocation;

/**
 * Reads a template from data/<namespace>/structures/<path>.nbt among the mod's resources (a gzip
 * NBT file), once per name; where there is none, gives an empty template, as the game does.
 */
public class TemplateManager {
	private final Map<ResourceLocation, Template> templates = new HashMap<>();

	public Template func_200220_a(ResourceLocation name) {
		return templates.computeIfAbsent(name, TemplateManager::load);
	}

	private static Template load(ResourceLocation name) {
		Template template = new Template();
		template.name = name;
		String path = "data/" + name.func_110624_b() + "/structures/" + name.func_110623_a() + ".nbt";
		InputStream in = TemplateManager.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
			return template;
		try (DataInputStream data = new DataInputStream(new GZIPInputStream(in))) {
			if (data.readByte() != 10)
				throw new IOException("Root tag is not a compound");
			data.readUTF();
			Object blocks = ((Map<?, ?>) readPayload(data, 10)).get("blocks");
			if (blocks instanceof List)
				template.blocks = ((List<?>) blocks).size();
		} catch (IOException e) {
			// A file that can't be read throws here; the game logs the error and gives an empty
			// template.
			throw new RuntimeException("Can't read structure " + path, e);
		}
		return template;
	}

	/** One NBT payload of the given tag type, as Java values (compound: a map, list: a list). */
	private static Object readPayload(DataInputStream in, int type) throws IOException {
		switch (type) {
			case 1 : return in.readByte();
			case 2 : return in.readShort();
			case 3 : return in.readInt();
			case 4 : return in.readLong();
			case 5 : return in.readFloat();
			case 6 : return in.readDouble();
			case 7 : {
				byte[] a = new byte[in.readInt()];
				in.readFully(a);
				return a;
			}
			case 8 : return in.readUTF();
			case 9 : {
				int elementType = in.readByte();
				int n = in.readInt();
				List<Object> list = new ArrayList<>();
				for (int i = 0; i < n; i++)
					list.add(readPayload(in, elementType));
				return list;
			}
			case 10 : {
				Map<String, Object> compound = new HashMap<>();
				for (int t; (t = in.readByte()) != 0;) {
					String key = in.readUTF();
					compound.put(key, readPayload(in, t));
				}
				return compound;
			}
			case 11 : {
				int[] a = new int[in.readInt()];
				for (int i = 0; i < a.length; i++)
					a[i] = in.readInt();
				return a;
			}
			case 12 : {
				long[] a = new long[in.readInt()];
				for (int i = 0; i < a.length; i++)
					a[i] = in.readLong();
				return a;
			}
			default : throw new IOException("Unknown NBT tag type " + type);
		}
	}
}
