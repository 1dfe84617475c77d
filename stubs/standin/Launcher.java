// Stand-in for Minecraft 1.16.5 / Forge 36: only the members this mod uses.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Loads the mod as Forge does on a client: scans the mod file, constructs the @Mod class, posts the
 * registry events (blocks, then items, then the other registries) filling object holders after
 * each, then the attribute, common setup, client setup and model events. Its main prints what the
 * mod registered.
 */
public class Launcher {
	private static final String[] HOST_PACKAGES = {"net/minecraft/", "net/minecraftforge/", "com/mojang/", "standin/"};
	private static Launcher loaded;
	public final String modId;
	public final Object mod;
	public final ModFileScanData scanData;
	/** The registries in the order their events were posted. */
	public final List<IForgeRegistry<?>> registries = new ArrayList<>();

	private Launcher(String modId, Object mod, ModFileScanData scanData) {
		this.modId = modId;
		this.mod = mod;
		this.scanData = scanData;
	}

	public static void main(String[] args) throws Exception {
		Launcher l = load();
		System.out.println("Loaded mod " + l.modId + " (" + l.mod.getClass().getName() + ")");
		for (IForgeRegistry<?> r : l.registries) {
			List<String> names = r.getKeys().stream().filter(k -> k.func_110624_b().equals(l.modId)).map(Object::toString).collect(Collectors.toList());
			System.out.println(r.getRegistrySuperType().getSimpleName() + ": " + names.size() + " " + names);
		}
		System.out.println("Creative tabs: " + ItemGroup.GROUPS.stream().map(g -> g.func_78013_b() + " (icon " + g.func_78016_d().func_77973_b().getRegistryName() + ")")
				.collect(Collectors.toList()));
		System.out.println("Entity renderers: " + RenderingRegistry.FACTORIES.size() + " " + RenderingRegistry.FACTORIES.keySet());
		System.out.println("Screens (container types with a screen factory): " + net.minecraft.client.gui.ScreenManager.FACTORIES.size() + " "
				+ net.minecraft.client.gui.ScreenManager.FACTORIES.keySet().stream().map(t -> String.valueOf(t.getRegistryName())).collect(Collectors.toList()));
		for (Field f : l.mod.getClass().getFields())
			if (f.getType() == SimpleChannel.class)
				System.out.println("Network messages on " + f.getName() + ": "
						+ ((SimpleChannel) f.get(null)).messages.keySet().stream().map(Class::getName).collect(Collectors.toList()));
	}

	/** Loads the mod once; later calls give the same result. */
	public static synchronized Launcher load() throws Exception {
		if (loaded != null)
			return loaded;
		// The host's logging shows a mod's warnings, as the game's log does.
		org.apache.logging.log4j.core.config.Configurator.setRootLevel(org.apache.logging.log4j.Level.INFO);
		URL toml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the class path: no mod to load");
		String text = read(toml);
		// Only the first modId in mods.toml is taken, while Forge loads every mod entry in the
		// file.
		Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
		if (!m.find())
			throw new IllegalStateException("mods.toml names no modId");
		String modId = m.group(1);
		ModFileScanData scanData = scan(toml);
		ModList.get().add(modId, new ModFileInfo(new ModFile(scanData)));
		ModLoadingContext.get().setActiveNamespace(modId);
		List<Field> capabilityFields = new ArrayList<>();
		Class<?> modClass = null;
		for (ModFileScanData.AnnotationData a : scanData.getAnnotations()) {
			if (a.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(a.getAnnotationData().get("value")))
				modClass = Class.forName(a.getClassType().getClassName());
			if (a.getAnnotationType().equals(Type.getType(CapabilityInject.class)))
				capabilityFields.add(Class.forName(a.getClassType().getClassName(), false, Launcher.class.getClassLoader()).getDeclaredField(a.getMemberName()));
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class in the mod file");
		CapabilityManager.INSTANCE.injectCapabilities(capabilityFields);
		Object mod = modClass.getConstructor().newInstance();
		Launcher l = new Launcher(modId, mod, scanData);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (IForgeRegistry<?> registry : registryOrder()) {
			modBus.post(new RegistryEvent.Register<>(registry));
			l.fillHolders(registry);
			l.registries.add(registry);
		}
		Map<net.minecraft.entity.EntityType<? extends net.minecraft.entity.LivingEntity>, net.minecraft.entity.ai.attributes.AttributeModifierMap> attributes = new HashMap<>();
		modBus.post(new EntityAttributeCreationEvent(attributes));
		attributes.forEach(GlobalEntityTypeAttributes::put);
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
		loaded = l;
		return l;
	}

	/** Blocks first, then items, then every other registry in the order ForgeRegistries declares them. */
	private static List<IForgeRegistry<?>> registryOrder() throws IllegalAccessException {
		List<IForgeRegistry<?>> order = new ArrayList<>();
		order.add(ForgeRegistries.BLOCKS);
		order.add(ForgeRegistries.ITEMS);
		for (Field f : ForgeRegistries.class.getFields()) {
			Object r = f.get(null);
			if (r instanceof IForgeRegistry && !order.contains(r))
				order.add((IForgeRegistry<?>) r);
		}
		return order;
	}

	/** Sets each @ObjectHolder field whose type this registry holds to the entry of that name, as Forge does. */
	private void fillHolders(IForgeRegistry<?> registry) throws Exception {
		for (ModFileScanData.AnnotationData a : scanData.getAnnotations()) {
			// Only field-level holders are filled; Forge also fills each public static final field
			// of a class marked @ObjectHolder, by the field's name.
			if (!a.getAnnotationType().equals(Type.getType(ObjectHolder.class)) || a.getTargetType() != ElementType.FIELD)
				continue;
			Field f = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
			if (!Modifier.isStatic(f.getModifiers()) || !registry.getRegistrySuperType().isAssignableFrom(f.getType()))
				continue;
			// The name is parsed as written, so one without a namespace reads as minecraft's;
			// Forge prefixes it with the namespace from the class's @ObjectHolder.
			Object value = registry.getValue(new net.minecraft.util.ResourceLocation((String) a.getAnnotationData().get("value")));
			if (value != null)
				setStatic(f, value);
		}
	}

	private static void setStatic(Field f, Object value) throws Exception {
		// The holders are static final; like Forge, the launcher sets them through Unsafe.
		Class<?> uc = Class.forName("sun.misc.Unsafe");
		Field uf = uc.getDeclaredField("theUnsafe");
		uf.setAccessible(true);
		Object unsafe = uf.get(null);
		Object base = uc.getMethod("staticFieldBase", Field.class).invoke(unsafe, f);
		long offset = (Long) uc.getMethod("staticFieldOffset", Field.class).invoke(unsafe, f);
		uc.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
	}

	/** Reads the class and field annotations of every class in the mod file that holds the given mods.toml. */
	private static ModFileScanData scan(URL toml) throws IOException {
		ModFileScanData data = new ModFileScanData();
		String s = toml.toString();
		URI root = URI.create(s.substring(0, s.length() - "META-INF/mods.toml".length()));
		FileSystem zip = null;
		Path base;
		if ("jar".equals(root.getScheme())) {
			zip = FileSystems.newFileSystem(URI.create(s.substring(0, s.indexOf("!/") + 2)), Collections.emptyMap());
			base = zip.getPath("/");
		} else {
			base = Paths.get(root);
		}
		try (Stream<Path> files = Files.walk(base)) {
			for (Path p : files.sorted().collect(Collectors.toList())) {
				String rel = base.relativize(p).toString().replace('\\', '/');
				if (!rel.endsWith(".class") || Stream.of(HOST_PACKAGES).anyMatch(rel::startsWith))
					continue;
				try (InputStream in = Files.newInputStream(p)) {
					readAnnotations(new ClassReader(in), data);
				}
			}
		} finally {
			if (zip != null)
				zip.close();
		}
		return data;
	}

	private static void readAnnotations(ClassReader reader, ModFileScanData data) {
		Type clazz = Type.getObjectType(reader.getClassName());
		reader.accept(new ClassVisitor(Opcodes.ASM9) {
			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				return collect(data, descriptor, ElementType.TYPE, clazz, clazz.getClassName());
			}

			@Override
			public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
				return new FieldVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
						return collect(data, annotation, ElementType.FIELD, clazz, name);
					}
				};
			}
		}, ClassReader.SKIP_CODE);
	}

	private static AnnotationVisitor collect(ModFileScanData data, String descriptor, ElementType target, Type clazz, String member) {
		Map<String, Object> values = new HashMap<>();
		data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, clazz, member, values));
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				values.put(name, value);
			}
		};
	}

	private static String read(URL url) throws IOException {
		try (InputStream in = url.openStream()) {
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;)
				out.write(buf, 0, n);
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		}
	}
}
