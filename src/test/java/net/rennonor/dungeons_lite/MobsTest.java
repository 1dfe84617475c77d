/*
 * JUnit tests that check the mob types the mod registers and how their mobs behave. Tests that
 * need only the registries call Game.load(); the rest build a new Game to get a world and a
 * player. Small helpers resolve a name in the duneons namespace, make and add a mob at a position,
 * and pull goals out of a selector by priority. With these, each test reads values straight off
 * live mobs: attributes, targets, dropped items, recorded sounds and particles, and the render
 * types a renderer asks its buffer for.
 */
package net.rennonor.dungeons_lite;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.BreakBlockGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.rennonor.dungeons_lite.entity.ChefEntity;
import net.rennonor.dungeons_lite.entity.MagicalzombieEntity;
import net.rennonor.dungeons_lite.entity.MagicalzoombieEntity;
import net.rennonor.dungeons_lite.entity.MobspawnerEntity;
import net.rennonor.dungeons_lite.entity.RedstonegolemEntity;
import net.rennonor.dungeons_lite.entity.RedstonegolemdeathEntity;
import net.rennonor.dungeons_lite.entity.RedstonegolemsitEntity;
import net.rennonor.dungeons_lite.entity.Slash2Entity;

class MobsTest {
	/** The entity types of this area: the six present ones and the 31 brought in. */
	static final List<String> NAMES = Arrays.asList("archconvert", "magicalzombie", "magicalzoombie", "mobspawner", "redstonegolem", "redstonegolemsit",
			"archillager_friend", "babykeygold", "babykeysleep", "babykeyblue", "babykeybluesleep", "blue_pillagerarmorer", "chef", "electric", "elevatormob",
			"enchanterillager", "illagergeomancer", "jackolantern", "magical_vindicxator", "magicalhusk", "skeleton_vangruard", "zombievangruard", "slash",
			"slash2", "slash3", "slash4", "slash5", "vindicatorroyale", "vindicatorroyaleblue", "vindicatorvariant", "redstonecube", "wraith",
			"shielding_totem", "totem_of_regeneration", "redstonemine", "redstoneminecart", "redstonegolemdeath");

	static EntityType<?> type(String name) {
		// The key is duneons:name, so a misspelt entry in NAMES, or a type under another
		// namespace, fails the first test's assertNotNull.
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("duneons", name));
	}

	/** Makes the type's mob in the world at the position and adds it, as a summon does. */
	static <T extends Entity> T spawn(EntityType<?> type, World world, double x, double y, double z) {
		// The cast is unchecked: T is whatever the caller assigns the result to, so a wrong T
		// fails with ClassCastException at the call site, not here.
		@SuppressWarnings("unchecked")
		T e = (T) type.func_200721_a(world);
		e.func_70012_b(x, y, z, 0, 0);
		// The position is set before the mob is added, so the world receives it already at x, y,
		// z.
		world.func_217376_c(e);
		return e;
	}

	static List<Goal> goals(GoalSelector selector) {
		return selector.getGoals().stream().map(PrioritizedGoal::getGoal).collect(Collectors.toList());
	}

	/**
	 * Takes the first goal at that priority in getGoals order. If there is none, get() throws
	 * NoSuchElementException, which fails the test as an error rather than as an assertion.
	 */
	static Goal goalAt(GoalSelector selector, int priority) {
		return selector.getGoals().stream().filter(g -> g.getPriority() == priority).findFirst().get().getGoal();
	}

	@Test
	void everyEntityTypeIsRegisteredUnderItsNameWithItsAttributeMapAndRenderer() {
		Game.load();
		for (String name : NAMES) {
			EntityType<?> type = type(name);
			assertNotNull(type, name);
			// Both the attribute map and the renderer factory are looked up by the type object
			// itself, so each must have been stored under the instance the registry returns.
			assertTrue(GlobalEntityTypeAttributes.func_233837_b_(type), name + " has no attribute map");
			assertTrue(RenderingRegistry.FACTORIES.containsKey(type), name + " has no renderer");
		}
		// assertSame, not assertEquals: the static field must be the registered instance itself.
		assertSame(RedstonegolemsitEntity.entity, type("redstonegolemsit"));
		assertTrue(ForgeRegistries.ITEMS.getValue(new ResourceLocation("duneons:mobspawner_spawn_egg")) instanceof SpawnEggItem);
		// The magical zombie's type must be in the dungeon weights with weight 180.
		assertEquals(180, DungeonHooks.weights().get(MagicalzombieEntity.entity));
	}

	@Test
	void aMobMadeInAServerWorldHasItsTypesAttributesAndGoals() {
		Game game = new Game();
		RedstonegolemEntity.CustomEntity golem = spawn(RedstonegolemEntity.entity, game.world, 0, 64, 0);
		assertEquals(200, golem.func_110138_aP());
		assertEquals(200, golem.func_110143_aJ());
		// Compared with a tolerance because the attribute is a double.
		assertEquals(0.3, golem.func_233637_b_(Attributes.field_233821_d_), 1e-9);
		assertEquals(6, golem.func_233637_b_(Attributes.field_233823_f_));
		assertTrue(goalAt(golem.field_70714_bg, 1) instanceof MeleeAttackGoal);
		assertTrue(goalAt(golem.field_70714_bg, 5) instanceof BreakBlockGoal);
		assertEquals(PlayerEntity.class, ((NearestAttackableTargetGoal<?>) goalAt(golem.field_70715_bh, 9)).getTargetClass());
		assertTrue(goalAt(golem.field_70715_bh, 11) instanceof HurtByTargetGoal);
		// An exact, ordered list of field_70714_bg priorities, so adding, removing or renumbering
		// a goal fails here. Priorities 9 and 11 belong to field_70715_bh and are absent.
		assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 12), golem.field_70714_bg.getGoals().stream().map(PrioritizedGoal::getPriority).collect(Collectors.toList()));

		// A brought-in hostile mob: its map and a goal that hunts players.
		ChefEntity.CustomEntity chef = spawn(ChefEntity.entity, game.world, 0, 64, 0);
		assertEquals(34, chef.func_110138_aP());
		assertEquals(PlayerEntity.class, ((NearestAttackableTargetGoal<?>) goalAt(chef.field_70715_bh, 2)).getTargetClass());
		// The other kinds: the friendly Arch-Illager hunts monsters, Slash attacks nothing, a
		// sleeping key golem has its AI off, a prop has no speed.
		MobEntity friend = spawn(type("archillager_friend"), game.world, 0, 64, 0);
		assertEquals(MonsterEntity.class, ((NearestAttackableTargetGoal<?>) goalAt(friend.field_70715_bh, 2)).getTargetClass());
		assertTrue(MobsTest.<MobEntity>spawn(type("slash"), game.world, 0, 64, 0).field_70715_bh.getGoals().isEmpty());
		assertTrue(MobsTest.<MobEntity>spawn(type("babykeysleep"), game.world, 0, 64, 0).func_175446_cd());
		assertEquals(0, MobsTest.<MobEntity>spawn(type("electric"), game.world, 0, 64, 0).func_233637_b_(Attributes.field_233821_d_));
	}

	@Test
	void theMagicalZombieDropsItsFleshAndTheGolemPlaysItsSounds() {
		Game game = new Game();
		MagicalzombieEntity.CustomEntity zombie = spawn(MagicalzombieEntity.entity, game.world, 3, 64, 3);
		// A 100-point hit from the player; afterwards exactly one item entity must exist in the
		// world.
		zombie.func_70097_a(DamageSource.func_76365_a(game.player), 100);
		List<ItemStack> drops = game.world.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).func_92059_d())
				.collect(Collectors.toList());
		assertEquals(1, drops.size());
		assertSame(Items.field_151078_bh, drops.get(0).func_77973_b());

		RedstonegolemEntity.CustomEntity golem = spawn(RedstonegolemEntity.entity, game.world, 0, 64, 0);
		golem.func_70097_a(DamageSource.func_76365_a(game.player), 10);
		// Trace: 200 minus the player's 10 gives 190. The field_76367_g hit of 10 must then leave
		// it at 190.
		golem.func_70097_a(DamageSource.field_76367_g, 10);
		assertEquals(190, golem.func_110143_aJ(), "cactus does not hurt the golem");
		golem.func_70097_a(DamageSource.func_76365_a(game.player), 500);
		// Sounds are recorded in play order as id@position. The zombie's death at (3,64,3) comes
		// first, then a single golem hurt sound and its death at the origin, although the golem
		// took three hits.
		assertEquals(Arrays.asList("minecraft:entity.drowned.death@3.0,64.0,3.0", "duneons:redstonegolem_hurt_new@0.0,64.0,0.0",
				"duneons:redstonegolem_death@0.0,64.0,0.0"), game.world.sounds);
	}

	@Test
	void theMagicalZoombieTargetsTheMobsItsCodeNames() {
		Game game = new Game();
		// The player stands one block from the ally, nearer than any mob, so the ally picking a
		// mob shows that no goal aims at players.
		game.player.func_70012_b(1, 64, 0, 0, 0);
		MagicalzoombieEntity.CustomEntity ally = spawn(MagicalzoombieEntity.entity, game.world, 0, 64, 0);
		MagicalzoombieEntity.CustomEntity other = spawn(MagicalzoombieEntity.entity, game.world, 2, 64, 0);
		ChefEntity.CustomEntity chef = spawn(ChefEntity.entity, game.world, 6, 64, 0);
		// A second chef 40 blocks away; the tick after the first chef dies does not choose it.
		spawn(ChefEntity.entity, game.world, 40, 64, 0);
		// One tick runs the target goals once. The chef is 6 blocks away and the other zoombie 2.
		ally.func_70071_h_();
		// The chef goal (priority 6) wins over MonsterEntity (7), although the other zoombie is nearer.
		assertSame(chef, ally.func_70638_az());
		chef.func_70097_a(DamageSource.func_76365_a(game.player), 100);
		ally.func_70071_h_();
		// With the chef dead and the other chef out of range, MonsterEntity takes the other
		// zoombie (kept as the first commit has it); the player is never a target.
		assertSame(other, ally.func_70638_az());
		List<Class<?>> targets = goals(ally.field_70715_bh).stream().filter(g -> g instanceof NearestAttackableTargetGoal)
				.map(g -> ((NearestAttackableTargetGoal<?>) g).getTargetClass()).collect(Collectors.toList());
		// Counts the NearestAttackableTargetGoal entries, one per target class; 15 are expected.
		assertEquals(15, targets.size());
		assertFalse(targets.contains(PlayerEntity.class));
	}

	@Test
	void theStagesThatReplaceAMob() {
		Game game = new Game();
		// The sitting golem, hit by the player, gives way to an active golem at its place.
		RedstonegolemsitEntity.CustomEntity sit = spawn(RedstonegolemsitEntity.entity, game.world, 5, 64, 7);
		// field_70177_z is set to 90 so the test can check that the replacing golem copies it.
		sit.field_70177_z = 90;
		sit.func_70097_a(DamageSource.func_76365_a(game.player), 1);
		assertFalse(sit.func_70089_S());
		List<Entity> golems = game.world.getEntities().stream().filter(e -> e instanceof RedstonegolemEntity.CustomEntity).collect(Collectors.toList());
		assertEquals(1, golems.size());
		Entity golem = golems.get(0);
		// Compared through Vector3d's toString, so the coordinates must be exactly 5.0, 64.0 and
		// 7.0.
		assertEquals("(5.0, 64.0, 7.0)", golem.func_213303_ch().toString());
		assertEquals(90, golem.field_70177_z);
		// The hit was 1 point, yet the new golem has 200, so it does not inherit the sitting
		// golem's damage.
		assertEquals(200, ((MobEntity) golem).func_110143_aJ());

		// Its death leaves the death pose where it fell.
		golem.func_70097_a(DamageSource.func_76365_a(game.player), 1000);
		// Counts death entities at exactly the golem's position; a count other than 1 fails if the
		// pose lands elsewhere or appears twice.
		assertEquals(1, game.world.getEntities().stream().filter(e -> e instanceof RedstonegolemdeathEntity.CustomEntity
				&& e.func_213303_ch().toString().equals("(5.0, 64.0, 7.0)")).count());

		// Even a fall, which the sitting golem then ignores, wakes it (the procedure runs first).
		RedstonegolemsitEntity.CustomEntity sit2 = spawn(RedstonegolemsitEntity.entity, game.world, 20, 64, 0);
		sit2.func_70097_a(DamageSource.field_76379_h, 1);
		assertFalse(sit2.func_70089_S());
		// On a client world nothing is replaced.
		ClientWorld client = new ClientWorld();
		RedstonegolemsitEntity.CustomEntity sit3 = spawn(RedstonegolemsitEntity.entity, client, 0, 64, 0);
		sit3.func_70097_a(DamageSource.func_76365_a(game.player), 1);
		// The client world must hold only sit3: it is not removed, and no golem is added.
		assertEquals(Arrays.asList(sit3), client.getEntities());

		// Slash2, when hurt, is removed.
		Slash2Entity.CustomEntity slash = spawn(Slash2Entity.entity, game.world, 0, 64, 0);
		slash.func_70097_a(DamageSource.func_76365_a(game.player), 1);
		// Checks that the entity is no longer in the world's list, not merely that it is dead.
		assertFalse(game.world.getEntities().contains(slash));
	}

	@Test
	void theMobSpawnerFromItsEggRunsItsProceduresOnSpawnAndOnTick() {
		Game game = new Game();
		SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("duneons:mobspawner_spawn_egg"));
		game.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(egg));
		BlockPos floor = new BlockPos(2, 63, 2);
		// Warnings collects messages while it is open, so both the egg use and the tick happen
		// inside the try.
		try (Game.Warnings warnings = new Game.Warnings()) {
			// Uses the egg on the top face of the block at (2,63,2), with the hit at (2.5,64,2.5);
			// the spawner is expected at exactly that point.
			egg.func_195939_a(new ItemUseContext(game.player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(2.5, 64, 2.5), Direction.UP, floor, false)));
			MobspawnerEntity.CustomEntity spawner = (MobspawnerEntity.CustomEntity) game.world.getEntities().stream()
					.filter(e -> e instanceof MobspawnerEntity.CustomEntity).findFirst().get();
			assertEquals("(2.5, 64.0, 2.5)", spawner.func_213303_ch().toString());
			assertTrue(game.player.func_184614_ca().func_190926_b(), "the egg is used up");
			// One tick after spawning: the tick counter reads 1, and six particles have been added
			// by then.
			spawner.func_70071_h_();
			assertEquals(1, spawner.field_70173_aa);
			assertEquals(6, game.world.particles.size());
			// Both procedures were given every key they read.
			assertEquals(new ArrayList<>(), warnings.messages);
		}
	}

	@Test
	void eachRendererBuildsItsModelAndDrawsItsMobWithoutError() {
		Game.load();
		ClientWorld client = new ClientWorld();
		for (String name : NAMES) {
			EntityType<?> type = type(name);
			@SuppressWarnings("unchecked")
			EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) ((IRenderFactory<Entity>) RenderingRegistry.FACTORIES.get(type))
					.createRenderFor(new EntityRendererManager());
			// The cast throws for any renderer that is not a LivingRenderer, so every listed type
			// must use one.
			assertNotNull(((LivingRenderer<?, ?>) renderer).func_217764_d(), name);
			Entity mob = type.func_200721_a(client);
			mob.field_70173_aa = 10;
			List<RenderType> used = new ArrayList<>();
			// The buffer records each RenderType it is asked for, in order, and hands back a
			// builder with no body, so only the requests are observed.
			IRenderTypeBuffer buffer = t -> {
				used.add(t);
				return new IVertexBuilder() {
				};
			};
			MatrixStack stack = new MatrixStack();
			renderer.func_225623_a_(mob, 0, 0.5F, stack, buffer, 15728880);
			// func_227867_d_ is true only when the stack is back to a single entry, so every push
			// in the renderer needs its pop.
			assertTrue(stack.func_227867_d_(), name);
			ResourceLocation texture = renderer.func_110775_a(mob);
			assertEquals("duneons", texture.func_110624_b(), name);
			// The first render type requested must be func_228638_b_ of the mob's texture, so the
			// body is drawn with that texture before any layer.
			assertEquals(RenderType.func_228638_b_(texture), used.get(0), name);
		}
		// The golem's glow layer draws its light texture full-bright.
		EntityType<?> golem = RedstonegolemEntity.entity;
		List<RenderType> used = new ArrayList<>();
		@SuppressWarnings("unchecked")
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) ((IRenderFactory<Entity>) RenderingRegistry.FACTORIES.get(golem))
				.createRenderFor(new EntityRendererManager());
		// Renders the golem alone with light 0. Index 1 is the first type requested after the
		// body, which is where the glow layer's request is expected.
		renderer.func_225623_a_(golem.func_200721_a(client), 0, 0, new MatrixStack(), t -> {
			used.add(t);
			return new IVertexBuilder() {
			};
		}, 0);
		assertEquals(RenderType.func_228652_i_(new ResourceLocation("duneons:textures/golem_red_light.png")), used.get(1));
	}
}
