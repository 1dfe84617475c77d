/*
 * Checks the mod's twenty-six boss-arena entity types, sorted into four groups: active bosses,
 * dormant stages, posed stages and cores. The static block loads the mod before the group maps
 * read the types' static fields, so those fields already hold their registered types when the maps
 * are built. Each test picks the groups it needs: registration and renderers over all of them,
 * attributes and goals for the bosses, stillness for the other three groups, drawing through a
 * recording vertex buffer, and the damage each kind refuses. spawn puts a mob into a Game's server
 * world; some tests make a new Game for each type, while others share one.
 */
package net.rennonor.dungeons_lite;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.rennonor.dungeons_lite.entity.*;

/** Mobs II: the boss families, their stages and the redstone cores. */
class BossesTest {
	static {
		// The mod is loaded before this class names its entity types, as the game loads it before
		// anything names them.
		Game.load();
	}

	/** The active bosses, by registry name. */
	static final Map<String, EntityType<?>> BOSSES = types("archillager", ArchillagerEntity.entity, "ender_avatar", EnderAvatarEntity.entity, "redstone_monstrosity",
			RedstoneMonstrosityEntity.entity, "mushroommonstrosity", MushroommonstrosityEntity.entity, "redstonemoshroom", RedstonemoshroomEntity.entity, "nameless",
			NamelessEntity.entity, "nameless_stage2", NamelessStage2Entity.entity, "nameless_clone", NamelessCLONEEntity.entity, "nameless_clone2",
			NamelessClone2Entity.entity, "necromancer", NecromancerEntity.entity);
	/** The dormant stages, shaped like the sitting golem. */
	static final Map<String, EntityType<?>> DORMANT = types("monstrositysleep", MonstrositysleepEntity.entity, "mushroommonstersleep", MushroommonstersleepEntity.entity,
			"namelessno_active", NamelessnoACTIVEEntity.entity, "necromancer_active", NecromancerACTIVEEntity.entity);
	/** The posed stages (rising, roaring, dying), shaped like the Arch-Illager's convert. */
	static final Map<String, EntityType<?>> POSED = types("spawn_arch", SpawnARCHEntity.entity, "enderavatardeath", EnderavatardeathEntity.entity,
			"redstonemonteruty_active", RedstonemonterutyACTIVEEntity.entity, "nameless_active1", NamelessACTIVE1Entity.entity, "nameless_active2",
			NamelessACTIVE2Entity.entity, "namelessdeath", NamelessdeathEntity.entity, "necromancer_active1", NecromancerACTIVE1Entity.entity, "necromancer_active2",
			NecromancerACTIVE2Entity.entity, "necromancer_bossstage2load", NecromancerBOSSstage2loadEntity.entity, "necromancer_bossdeath",
			NecromancerBOSSdeathEntity.entity);
	/** The arena's cores, shaped like the mob spawner. */
	static final Map<String, EntityType<?>> CORES = types("redstone_core", RedstoneCoreEntity.entity, "redstone_coredisabled", RedstoneCoredisabledEntity.entity);

	/**
	 * Reads the arguments as name, type, name, type and so on, into a LinkedHashMap that keeps the
	 * given order, which in turn orders the checks and their failure messages. An odd count throws
	 * ArrayIndexOutOfBoundsException on the last name, and an element out of place throws
	 * ClassCastException.
	 */
	static Map<String, EntityType<?>> types(Object... nameThenType) {
		Map<String, EntityType<?>> m = new LinkedHashMap<>();
		for (int i = 0; i < nameThenType.length; i += 2)
			m.put((String) nameThenType[i], (EntityType<?>) nameThenType[i + 1]);
		return m;
	}

	/**
	 * Builds a new map on each call, merging the groups in the order bosses, dormant, posed,
	 * cores. No name repeats across the groups, so nothing is overwritten and the size is the sum
	 * of the four.
	 */
	static Map<String, EntityType<?>> all() {
		Map<String, EntityType<?>> m = new LinkedHashMap<>();
		Arrays.asList(BOSSES, DORMANT, POSED, CORES).forEach(m::putAll);
		return m;
	}

	/** A mob of this type made in the world, five blocks from the player, as a summon puts it. */
	static MobEntity spawn(Game game, EntityType<?> type) {
		// The cast holds only for types whose entities are MobEntity, which every listed type must
		// be.
		MobEntity mob = (MobEntity) type.func_200721_a(game.world);
		mob.func_70012_b(5, 0, 0, 0, 0);
		// Adding the mob to the world lets a boss find the player there on its first tick. The mob
		// is returned already added.
		game.world.func_217376_c(mob);
		return mob;
	}

	/**
	 * Keeps only each goal's class, in iteration order, so assertions compare the kinds and order
	 * of goals but not their priorities or arguments. Two goals of one class, such as the two
	 * LookAtGoals, both appear.
	 */
	static List<Class<?>> goals(List<PrioritizedGoal> goals) {
		return goals.stream().map(g -> (Class<?>) g.getGoal().getClass()).collect(Collectors.toList());
	}

	@Test
	void everyTypeIsRegisteredUnderItsNameWithItsAttributeMapAndItsRenderer() {
		Map<String, EntityType<?>> all = all();
		// 10 bosses, 4 dormant stages, 10 posed stages and 2 cores.
		assertEquals(26, all.size());
		all.forEach((name, type) -> {
			// assertSame requires the static field and the registry entry under duneons:<name> to
			// be the very same object, not just equal ones.
			assertSame(type, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("duneons", name)), name);
			// A type with no attribute map fails here, under its own name, before any spawning
			// test reaches it.
			assertTrue(GlobalEntityTypeAttributes.func_233837_b_(type), name + " has no attribute map");
			// Only checks that a factory exists; the render test calls each one.
			assertTrue(RenderingRegistry.FACTORIES.containsKey(type), name + " has no renderer");
		});
	}

	@Test
	void aBossMadeInAServerWorldHasItsAttributesAndGoalsAndHuntsTheNearestPlayer() {
		// Each boss gets its own Game, so a target or world state left by one boss never reaches
		// the next.
		for (EntityType<?> type : BOSSES.values()) {
			Game game = new Game();
			MobEntity boss = spawn(game, type);
			// All ten bosses share these values: 200 health, 0.3 for the movement attribute and 6
			// attack damage.
			assertEquals(200, boss.func_110143_aJ(), type.toString());
			assertEquals(0.3, boss.func_233637_b_(Attributes.field_233821_d_), 1e-9);
			assertEquals(6, boss.func_233637_b_(Attributes.field_233823_f_), 1e-9);
			assertTrue(boss.func_104002_bU(), "persistent");
			// Five movement goals in this order, then a target selector of two nearest-target
			// goals followed by a retaliation goal.
			assertEquals(Arrays.asList(MeleeAttackGoal.class, LookAtGoal.class, LookAtGoal.class, RandomWalkingGoal.class, LookRandomlyGoal.class),
					goals(boss.field_70714_bg.getGoals()));
			assertEquals(Arrays.asList(NearestAttackableTargetGoal.class, NearestAttackableTargetGoal.class, HurtByTargetGoal.class), goals(boss.field_70715_bh.getGoals()));
			// One tick runs the target selector. A new Game holds only the player besides the
			// boss, so the player must be the target it finds.
			boss.func_70071_h_();
			assertSame(game.player, boss.func_70638_az(), type + " takes the player as its target");
		}
	}

	@Test
	void aDormantStagePosedStageOrCoreStaysPutAndTakesNoTarget() {
		// Copying DORMANT into a new map leaves the group constants unchanged while the posed
		// stages and cores are added.
		Map<String, EntityType<?>> still = new LinkedHashMap<>(DORMANT);
		still.putAll(POSED);
		still.putAll(CORES);
		// One Game serves every type here, because the checks read only each mob's own state.
		Game game = new Game();
		for (EntityType<?> type : still.values()) {
			MobEntity mob = spawn(game, type);
			// The groups are tested in order, dormant then posed. Dormant stages expect 1000
			// health, posed stages 30, and anything else, which here means the cores, 70.
			float expected = DORMANT.containsValue(type) ? 1000 : POSED.containsValue(type) ? 30 : 70;
			assertEquals(expected, mob.func_110143_aJ(), type.toString());
			// Both attributes are zero for every still mob, so none of them can move or deal a
			// melee hit.
			assertEquals(0, mob.func_233637_b_(Attributes.field_233821_d_), 1e-9);
			assertEquals(0, mob.func_233637_b_(Attributes.field_233823_f_), 1e-9);
			assertTrue(mob.field_70715_bh.getGoals().isEmpty(), "no target goals");
			if (DORMANT.containsValue(type)) {
				assertTrue(mob.func_175446_cd(), type + " has its AI off");
				assertTrue(mob.field_70714_bg.getGoals().isEmpty());
			} else if (POSED.containsValue(type)) {
				// Posed stages keep the two idle goals but have zero movement, so they stay in
				// place.
				assertEquals(Arrays.asList(RandomWalkingGoal.class, LookRandomlyGoal.class), goals(mob.field_70714_bg.getGoals()));
				assertFalse(mob.func_70067_L(), "a posed stage can't be hit or pushed");
			} else {
				// Cores have no goals at all, but unlike the dormant stages their AI flag is not
				// checked.
				assertTrue(mob.field_70714_bg.getGoals().isEmpty());
			}
		}
	}

	@Test
	void eachRendererBuildsItsModelAndDrawsItsMobWithTheGlowLayersAtFullBrightness() {
		// Only these three names draw a second layer. Each maps to the texture whose glow render
		// type must be the second key recorded.
		Map<String, String> glow = new HashMap<>();
		glow.put("redstone_monstrosity", "duneons:textures/redstone_monstrosity_layer1.png");
		glow.put("redstonemonteruty_active", "duneons:textures/redstone_monstrosity_layer1.png");
		glow.put("redstone_core", "duneons:textures/redstonecore_light.png");
		// A client world is enough for drawing; these mobs are created in it but never added to
		// it.
		ClientWorld client = new ClientWorld();
		all().forEach((name, type) -> {
			@SuppressWarnings("unchecked")
			EntityRenderer<MobEntity> renderer = (EntityRenderer<MobEntity>) ((IRenderFactory<?>) RenderingRegistry.FACTORIES.get(type)).createRenderFor(new EntityRendererManager());
			MobEntity mob = (MobEntity) type.func_200721_a(client);
			mob.field_70173_aa = 37;
			Map<String, List<Integer>> drawn = new LinkedHashMap<>();
			// The buffer records the lightmap value of every vertex under the string form of its
			// render type. The LinkedHashMap keeps the order in which each render type first
			// received a vertex, and that order is asserted below.
			IRenderTypeBuffer buffer = renderType -> new IVertexBuilder() {
				@Override
				public void func_225588_a_(float x, float y, float z, float red, float green, float blue, float alpha, float texU, float texV, int overlayUV, int lightmapUV,
						float normalX, float normalY, float normalZ) {
					drawn.computeIfAbsent(renderType.toString(), k -> new ArrayList<>()).add(lightmapUV);
				}
			};
			MatrixStack stack = new MatrixStack();
			// Partial tick 0.5 and packed light 0xA0; the base layer's vertices must carry exactly
			// that light.
			renderer.func_225623_a_(mob, 0, 0.5F, stack, buffer, 0xA0);
			// Checks that the stack is back to its starting depth, so no transform leaks into the
			// next draw.
			assertTrue(stack.func_227867_d_(), name + ": every push popped");
			ResourceLocation texture = renderer.func_110775_a(mob);
			assertEquals("duneons", texture.func_110624_b());
			List<String> expected = new ArrayList<>();
			// The base layer's render type is built from the renderer's own texture, and its key
			// must come first.
			expected.add(RenderType.func_228638_b_(texture).toString());
			if (glow.containsKey(name))
				expected.add(RenderType.func_228652_i_(new ResourceLocation(glow.get(name))).toString());
			assertEquals(expected, new ArrayList<>(drawn.keySet()), name);
			List<Integer> base = drawn.get(expected.get(0));
			// At least 24 vertices, enough for one box of six four-vertex faces, and each of them
			// lit at the 0xA0 passed in.
			assertTrue(base.size() >= 24 && base.stream().allMatch(l -> l == 0xA0), name + " draws its boxes in the world's light");
			if (glow.containsKey(name)) {
				List<Integer> lit = drawn.get(expected.get(1));
				// An equal count means the glow pass redraws the whole model, not just part of it.
				assertEquals(base.size(), lit.size(), name + ": the glow layer draws the same model");
				// Every glow vertex carries 15728640, regardless of the light the draw was given.
				assertTrue(lit.stream().allMatch(l -> l == 15728640), name + ": the glow layer is full-bright");
			}
		});
	}

	@Test
	void eachKindRefusesOnlyTheDamageItsTemplateRefuses() {
		Game game = new Game();
		// An arrow with no shooter of its own; the next line names the player as the source of the
		// shot.
		ArrowEntity arrow = new ArrowEntity(null, game.world);
		DamageSource shot = DamageSource.func_76353_a(arrow, game.player);
		DamageSource hit = new EntityDamageSource("player", game.player);
		// All four are refused by the dormant stage, the posed stage and the core; the boss is
		// tested against the cactus one only.
		DamageSource[] fixed = {DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e, DamageSource.field_180137_b};

		// The boss refuses cactus only.
		MobEntity boss = spawn(game, NamelessEntity.entity);
		assertFalse(boss.func_70097_a(DamageSource.field_76367_g, 5));
		assertTrue(boss.func_70097_a(DamageSource.field_76379_h, 5));
		assertTrue(boss.func_70097_a(shot, 5));
		assertTrue(boss.func_70097_a(hit, 5));
		// 200 minus three accepted hits of 5 each leaves 185; the refused cactus hit took nothing.
		assertEquals(185, boss.func_110143_aJ());
		// The accepted hits from the player made it the boss's last attacker.
		assertSame(game.player, boss.func_70643_av(), "the boss knows who hurt it");

		// The dormant stage refuses arrows and the four fixed sources, but a player's blow lands.
		MobEntity dormant = spawn(game, NecromancerACTIVEEntity.entity);
		// The player's arrow is refused, even though the player's direct blow lands further down.
		assertFalse(dormant.func_70097_a(shot, 5));
		for (DamageSource d : fixed)
			assertFalse(dormant.func_70097_a(d, 5), d.field_76373_n);
		assertTrue(dormant.func_70097_a(hit, 5));
		// 1000 minus the single 5-point blow that landed.
		assertEquals(995, dormant.func_110143_aJ());

		// The posed stage refuses a player's blow as well; other mobs' blows land.
		MobEntity posed = spawn(game, NamelessdeathEntity.entity);
		assertFalse(posed.func_70097_a(hit, 5));
		assertFalse(posed.func_70097_a(shot, 5));
		for (DamageSource d : fixed)
			assertFalse(posed.func_70097_a(d, 5), d.field_76373_n);
		// Damage caused by the boss lands, so the posed stage refuses what the player deals, not
		// every entity's damage.
		assertTrue(posed.func_70097_a(DamageSource.func_76358_a(boss), 5));
		// 30 minus the single 5-point hit from the boss.
		assertEquals(25, posed.func_110143_aJ());

		// The core takes arrows and blows, but not the four fixed sources.
		MobEntity core = spawn(game, RedstoneCoreEntity.entity);
		for (DamageSource d : fixed)
			assertFalse(core.func_70097_a(d, 5), d.field_76373_n);
		assertTrue(core.func_70097_a(shot, 5));
		assertTrue(core.func_70097_a(hit, 5));
		// 70 minus the arrow and the blow, 5 each, leaves 60.
		assertEquals(60, core.func_110143_aJ());
	}
}
