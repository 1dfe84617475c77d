/*
 * Checks every ranged item of the mod against a table of expected behaviour, and each test builds
 * a fresh Game for each row of ALL. Items are looked up in the Forge registries by name and held
 * by the game's player, with ammo in the off hand. Each item is then used either by one player
 * tick or by releasing the use, as the row's onTick says. The arrow-like entities found in the
 * world afterwards are compared with the row's speed, damage, critical, burning and sound, and are
 * then ticked against a target or a wall. Later tests fire mob shots by reflection and drive each
 * projectile renderer into a counting vertex buffer.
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

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.rennonor.dungeons_lite.item.SpeartestItem;
import net.rennonor.dungeons_lite.entity.MagicalzombieEntity;

/**
 * Rows share no world: each loop iteration makes its own Game, because projectiles() and the
 * world's sound list count everything that world has seen.
 */
class RangedItemsTest {
	/** One ranged item as its code has it: fired on release or on the first use tick, its ammo, and what its shot carries. */
	static class Ranged {
		final String name;
		/**
		 * Builds the item class name for the mob test, for example Ironbow gives
		 * net.rennonor.dungeons_lite.item.IronbowItem.
		 */
		final String element;
		/**
		 * True makes use() run one player tick after the right-click; false makes it release the
		 * held use instead.
		 */
		final boolean onTick;
		final String ammo;
		/**
		 * Expected length of the projectile's motion vector right after the shot; the hit test
		 * multiplies it by damage to get the least hurt expected.
		 */
		final double speed;
		final double damage;
		/**
		 * The target is expected to be pushed along z by knockback times 0.6, so 0 means no push
		 * and no lift.
		 */
		final int knockback;
		final boolean critical;
		final boolean burning;
		final String sound;

		Ranged(String name, String element, boolean onTick, String ammo, double speed, double damage, int knockback, boolean critical, boolean burning, String sound) {
			this.name = name;
			this.element = element;
			this.onTick = onTick;
			this.ammo = ammo;
			this.speed = speed;
			this.damage = damage;
			this.knockback = knockback;
			this.critical = critical;
			this.burning = burning;
			// Bare vanilla sound names get the minecraft namespace to match the recorded ids:
			// entity.arrow.shoot becomes minecraft:entity.arrow.shoot, while duneons:powerbow is
			// kept as is.
			this.sound = sound.contains(":") ? sound : "minecraft:" + sound;
		}

		Item item() {
			return ForgeRegistries.ITEMS.getValue(new ResourceLocation("duneons", name));
		}

		EntityType<?> type() {
			// Projectile types are registered as entitybullet plus the item name, so ironbow looks
			// up duneons:entitybulletironbow.
			return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("duneons", "entitybullet" + name));
		}

		ItemStack ammoStack(int count) {
			// Ammo none matches no case and yields the empty stack, so hold() leaves the off hand
			// empty for those items; self gives a second copy of the item itself.
			switch (ammo) {
				case "arrow" : return new ItemStack(Items.field_151032_g, count);
				case "bone" : return new ItemStack(Items.field_151103_aS, count);
				case "staff" : return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("duneons:staffhecro")));
				case "self" : return new ItemStack(item());
				default : return ItemStack.field_190927_a;
			}
		}

		@Override
		public String toString() {
			return name;
		}
	}

	/**
	 * Readable names for the onTick flag in the table below.
	 */
	static final boolean REL = false, TICK = true;
	/**
	 * Twenty-nine rows, one per ranged item; the first test requires all 29 items to be
	 * registered, so adding a row or an item changes that count.
	 */
	static final List<Ranged> ALL = Arrays.asList(
			new Ranged("archvesselshoot", "Archvesselshoot", REL, "none", 14, 2.5, 0, false, false, "duneons:archvessel_shoot"),
			new Ranged("bonebow", "Bonebow", REL, "bone", 2, 4, 7, true, false, "entity.arrow.shoot"),
			new Ranged("caldronball", "Caldronball", REL, "none", 1.2, 4.7, 0, false, false, "duneons:cauldron_bas"),
			new Ranged("corruptedbeacona", "CorruptedBeaconA", TICK, "none", 5.2, 1.8, 0, false, false, "duneons:corrupted_beacon"),
			new Ranged("elytepowerbow", "Elytepowerbow", TICK, "arrow", 2, 1.5, 4, true, true, "entity.arrow.shoot"),
			new Ranged("guardianbow", "Guardianbow", TICK, "arrow", 2.2, 2.9, 5, true, false, "entity.evoker_fangs.attack"),
			new Ranged("ironbow", "Ironbow", TICK, "arrow", 2, 5, 5, true, false, "entity.arrow.shoot"),
			new Ranged("longbow", "Longbow", TICK, "arrow", 1.8, 1.2, 1, true, false, "duneons:huntingwow"),
			new Ranged("mechanicalshortbow", "Mechanicalshortbow", TICK, "arrow", 2.6, 4.7, 3, true, false, "entity.arrow.shoot"),
			new Ranged("namelessball", "Namelessball", REL, "staff", 1.8, 5, 0, true, false, "duneons:nameless_teleport"),
			new Ranged("necromancerball", "Necromancerball", REL, "staff", 1.4, 5.7, 4, true, false, "duneons:nameless_teleport"),
			new Ranged("nocturnalbow", "Nocturnalbow", TICK, "arrow", 2.4, 5.5, 5, true, false, "entity.arrow.shoot"),
			new Ranged("powerfulbow", "Powerfulbow", TICK, "arrow", 2, 2.7, 1, true, false, "duneons:powerbow"),
			new Ranged("redbow", "Redbow", REL, "arrow", 2, 2.6, 6, true, false, "entity.arrow.shoot"),
			new Ranged("redsnake", "Redsnake", TICK, "arrow", 2, 6, 6, true, false, "block.note_block.chime"),
			new Ranged("sabrewing_bow", "SabrewingBow", TICK, "arrow", 2, 5, 5, true, false, "entity.arrow.shoot"),
			new Ranged("soul_bow", "SoulBow", TICK, "arrow", 2, 5, 5, true, false, "duneons:spookybow"),
			new Ranged("speartest", "Speartest", REL, "self", 2, 5, 4, false, false, "item.trident.throw"),
			new Ranged("staffhecro", "Staffhecro", REL, "none", 1.6, 5, 2, true, false, "duneons:nameless_teleport"),
			new Ranged("trick_bow", "TrickBow", TICK, "arrow", 2, 4, 4, true, false, "duneons:trickbow"),
			new Ranged("twinbow", "Twinbow", TICK, "arrow", 2, 4, 4, true, false, "entity.arrow.shoot"),
			new Ranged("smallbow", "Smallbow", TICK, "arrow", 2.6, 4.7, 3, true, false, "entity.arrow.shoot"),
			new Ranged("thegreenmenace", "Thegreenmenace", TICK, "arrow", 2, 4, 4, true, false, "duneons:trickbow"),
			new Ranged("thepinkscoundrel", "Thepinkscoundrel", TICK, "arrow", 2, 4, 4, true, false, "duneons:trickbow"),
			new Ranged("sheep", "Sheep", REL, "none", 1.2, 4.7, 0, false, false, "duneons:cauldron_bas"),
			new Ranged("sheepfire", "Sheepfire", REL, "none", 1.2, 4.7, 0, false, false, "duneons:cauldron_bas"),
			new Ranged("sheeppoison", "Sheeppoison", REL, "none", 1.2, 4.7, 0, false, false, "duneons:cauldron_bas"),
			new Ranged("shielding_totemammo", "ShieldingTotemammo", REL, "self", 2, 5, 4, false, false, "item.trident.throw"),
			new Ranged("ttotem_of_regenerationammo", "TTotemOfRegenerationammo", REL, "self", 2, 5, 4, false, false, "item.trident.throw"));

	static Ranged named(String name) {
		// Throws NoSuchElementException when no row has this name, since get() runs on an empty
		// Optional.
		return ALL.stream().filter(r -> r.name.equals(name)).findFirst().get();
	}

	/** A player at the origin looking along +z holds the item in the main hand (and its ammo in the off hand). */
	static ItemStack hold(Game game, Ranged r, boolean withAmmo) {
		// A new one-item stack is made on each call and replaces whatever the main hand held; the
		// ammo stack asks for 2 so the arrow and bone checks can see one of them spent.
		ItemStack stack = new ItemStack(r.item());
		game.player.func_184611_a(Hand.MAIN_HAND, stack);
		if (withAmmo)
			game.player.func_184611_a(Hand.OFF_HAND, r.ammoStack(2));
		return stack;
	}

	/** Right-click, then what fires the item: a tick of use, or letting go. */
	static void use(Game game, Ranged r, ItemStack stack) {
		// Only starts the use; the shot comes in the following tick or release step, so both
		// halves are needed.
		stack.func_77957_a(game.world, game.player, Hand.MAIN_HAND);
		if (r.onTick)
			game.player.func_70071_h_();
		else
			game.player.func_184597_cx();
	}

	static List<AbstractArrowEntity> projectiles(World world) {
		// Collects every arrow-like entity in the world, including earlier shots, which is why the
		// second press expects two.
		return world.getEntities().stream().filter(e -> e instanceof AbstractArrowEntity).map(e -> (AbstractArrowEntity) e).collect(Collectors.toList());
	}

	static AbstractArrowEntity fire(Game game, Ranged r) {
		// Asserts exactly one projectile, so it must only be called on a fresh Game with no
		// earlier shots.
		use(game, r, hold(game, r, true));
		List<AbstractArrowEntity> shot = projectiles(game.world);
		assertEquals(1, shot.size(), r.name);
		return shot.get(0);
	}

	static void tick(Entity e, int times) {
		// Stops as soon as the entity is gone, so a projectile removed on impact is never ticked
		// again.
		for (int i = 0; i < times && e.func_70089_S(); i++)
			e.func_70071_h_();
	}

	@Test
	void usingEachRangedItemAsASurvivalPlayerFiresItsProjectileUsesItsAmmoAndWearsTheItem() {
		Game.load();
		// Loads the mod's registries before any lookup; all 29 rows must resolve to an item.
		assertEquals(29, ALL.stream().map(Ranged::item).filter(i -> i != null).count());
		for (Ranged r : ALL) {
			Game game = new Game();
			ItemStack stack = hold(game, r, true);
			// Kept as a reference before use so its count and damage afterwards show what the shot
			// took from the off hand.
			ItemStack ammo = game.player.func_184592_cb();
			use(game, r, stack);
			List<AbstractArrowEntity> shot = projectiles(game.world);
			assertEquals(1, shot.size(), r.name);
			AbstractArrowEntity arrow = shot.get(0);
			assertSame(r.type(), arrow.func_200600_R(), r.name);
			assertSame(game.player, arrow.func_234616_v_(), r.name);
			Vector3d motion = arrow.func_213322_ci();
			assertEquals(r.speed, motion.func_72433_c(), 1e-5, r.name);
			// The player looks along +z, so the shot must move forward in z with no sideways x.
			assertTrue(motion.field_72449_c > 0 && Math.abs(motion.field_72450_a) < 1e-6, r.name + " flies where the player looks");
			assertEquals(r.damage, arrow.func_70242_d(), 1e-9, r.name);
			assertEquals(r.critical, arrow.func_70241_g(), r.name);
			assertEquals(r.burning, arrow.func_70027_ad(), r.name);
			assertEquals(Arrays.asList(r.sound + "@0.0,0.0,0.0"), game.world.sounds, r.name);
			assertFalse(game.player.func_184587_cr(), r.name + ": the use has stopped");
			// How each ammo kind is paid: arrows and bones drop from 2 to 1 and the item takes 1
			// damage; a staff used as ammo takes the damage itself; a thrown item leaves the main
			// hand while the spare in the off hand stays unworn; items without ammo only wear.
			switch (r.ammo) {
				case "arrow" :
				case "bone" :
					assertEquals(1, ammo.func_190916_E(), r.name);
					assertEquals(1, stack.func_77952_i(), r.name);
					break;
				case "staff" :
					assertEquals(1, ammo.func_77952_i(), r.name + ": the staff is worn as ammo");
					assertEquals(1, stack.func_77952_i(), r.name);
					break;
				case "self" :
					assertTrue(game.player.func_184614_ca().func_190926_b(), r.name + ": thrown, it is used up");
					assertSame(ammo, game.player.func_184592_cb(), r.name + ": the one in the other hand stays");
					assertEquals(0, ammo.func_77952_i(), r.name);
					break;
				default :
					assertEquals(1, stack.func_77952_i(), r.name);
			}
			// Another press fires another shot.
			use(game, r, stack.func_190926_b() ? hold(game, r, true) : stack);
			assertEquals(2, projectiles(game.world).size(), r.name);
		}
	}

	@Test
	void inCreativeNoAmmoIsNeededOrUsedWhileASurvivalPlayerWithoutAmmoFiresNothing() {
		for (Ranged r : ALL) {
			// Items without ammo have nothing to lack or spend, so they are skipped.
			if (r.ammo.equals("none"))
				continue;
			Game game = new Game();
			ItemStack stack = hold(game, r, false);
			// A thrown item is its own ammo: it always has some.
			if (!r.ammo.equals("self")) {
				// Survival with no ammo: the press must do nothing at all, with no shot, no sound,
				// no wear and no use left running.
				use(game, r, stack);
				assertTrue(projectiles(game.world).isEmpty(), r.name);
				assertTrue(game.world.sounds.isEmpty(), r.name);
				assertEquals(0, stack.func_77952_i(), r.name);
				assertEquals(1, stack.func_190916_E(), r.name);
				assertFalse(game.player.func_184587_cr(), r.name);
			}

			// Switches the player to creative for the rest of this iteration.
			game.player.field_71075_bZ.field_75098_d = true;
			use(game, r, stack);
			AbstractArrowEntity arrow = projectiles(game.world).get(0);
			// A creative shot gets the creative-only pickup status.
			assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, arrow.field_70251_a, r.name);
			assertEquals(0, stack.func_77952_i(), r.name + ": no wear in creative");
			assertEquals(1, stack.func_190916_E(), r.name);
		}
		// Ammo anywhere in the main inventory serves too, and the last arrow's stack is taken out.
		Ranged bow = named("redbow");
		Game game = new Game();
		ItemStack stack = hold(game, bow, false);
		// Slot 20 lies in the main inventory, away from both hands, and holds a single arrow.
		game.player.field_71071_by.field_70462_a.set(20, bow.ammoStack(1));
		use(game, bow, stack);
		assertEquals(1, projectiles(game.world).size());
		// That single arrow was spent, so the slot must now read as empty.
		assertTrue(game.player.field_71071_by.field_70462_a.get(20).func_190926_b());
	}

	@Test
	void aProjectileHittingALivingEntityHurtsItPushesItByItsKnockbackAndLeavesNoArrowInIt() {
		for (Ranged r : ALL) {
			Game game = new Game();
			// The target stands 4 blocks ahead, on the +z line the shot flies along.
			ServerPlayerEntity target = new ServerPlayerEntity(game.world);
			target.func_70107_b(0, 0, 4);
			game.world.func_217376_c(target);
			AbstractArrowEntity arrow = fire(game, r);
			// The least damage is speed times damage, rounded up: ironbow at 2 and 5 gives 10,
			// leaving at most 10 of 20 health; archvesselshoot at 14 and 2.5 gives 35, so health
			// must reach 0.
			int least = (int) Math.ceil(arrow.func_213322_ci().func_72433_c() * r.damage);
			tick(arrow, 20);
			assertFalse(arrow.func_70089_S(), r.name + ": gone after the hit");
			// Critical shots may deal more than the least, so for them only an upper bound on
			// health holds.
			if (r.critical)
				assertTrue(target.func_110143_aJ() <= Math.max(0, 20 - least), r.name);
			else
				assertEquals(Math.max(0, 20 - least), target.func_110143_aJ(), 1e-6, r.name);
			assertEquals(0, target.func_85035_bI(), r.name + ": the stuck arrow is taken off again");
			assertEquals(r.burning, target.func_70027_ad(), r.name);
			Vector3d push = target.func_213322_ci();
			// Knockback pushes along z by 0.6 per level, so bonebow's 7 gives 4.2, and lifts by
			// 0.1 only when it is above 0.
			assertEquals(r.knockback * 0.6, push.field_72449_c, 1e-6, r.name);
			assertEquals(r.knockback > 0 ? 0.1 : 0, push.field_72448_b, 1e-9, r.name);
		}
	}

	@Test
	void projectilesInTheGroundRemoveThemselvesAndTheSpearRunsItsProcedureOnEachHit() {
		// Warnings are collected across the whole loop, so the spear check at the end sees any
		// complaint from a procedure.
		try (Game.Warnings warnings = new Game.Warnings()) {
			for (Ranged r : ALL) {
				Game game = new Game();
				// A stone column at z 3, from y -1 to 3, stands across the path of a shot fired
				// from the origin along +z.
				for (int y = -1; y <= 3; y++)
					game.world.func_180501_a(new BlockPos(0, y, 3), Blocks.field_150348_b.func_176223_P(), 3);
				AbstractArrowEntity arrow = fire(game, r);
				tick(arrow, 20);
				assertFalse(arrow.func_70089_S(), r.name + ": removed once in the ground");
				// Its z must lie in [3, 3.2), at the face of the wall, neither short of it nor
				// through it.
				assertTrue(arrow.func_226281_cx_() >= 3 && arrow.func_226281_cx_() < 3.2, r.name + ": stopped at the wall");
			}
			// The spear's procedure gets its position and world on a hit, in the ground, and when a player touches it.
			Game game = new Game();
			ServerPlayerEntity target = new ServerPlayerEntity(game.world);
			target.func_70107_b(0, 0, 4);
			game.world.func_217376_c(target);
			Ranged spear = named("speartest");
			tick(fire(game, spear), 20);
			// A spear made directly, not fired, is then touched by the player to run the
			// procedure's touch path.
			SpeartestItem.ArrowCustomEntity lying = new SpeartestItem.ArrowCustomEntity((EntityType<? extends SpeartestItem.ArrowCustomEntity>) spear.type(), game.world);
			lying.func_70100_b_(game.player);
			// An empty list means every spear procedure call found the position and world it
			// needs.
			assertTrue(warnings.messages.isEmpty(), warnings.messages.toString());
		}
	}

	@Test
	void aMobsShotIsAimedAtItsTarget() throws Exception {
		for (Ranged r : ALL) {
			Game game = new Game();
			// One of the mod's mobs, as a ranged mob of the game would shoot.
			MobEntity mob = MobsTest.spawn(MagicalzombieEntity.entity, game.world, 0, 0, 0);
			ServerPlayerEntity target = game.player;
			target.func_70107_b(10, 0, 0);
			// Each item class exposes a static shoot(LivingEntity, LivingEntity), which the test
			// calls by reflection.
			Class<?> element = Class.forName("net.rennonor.dungeons_lite.item." + r.element + "Item");
			AbstractArrowEntity arrow = (AbstractArrowEntity) element.getMethod("shoot", LivingEntity.class, LivingEntity.class).invoke(null, mob, target);
			assertTrue(game.world.getEntities().contains(arrow), r.name);
			assertSame(mob, arrow.func_234616_v_(), r.name);
			Vector3d motion = arrow.func_213322_ci();
			assertTrue(motion.field_72450_a > 0 && Math.abs(motion.field_72449_c) < motion.field_72450_a * 0.5, r.name + " aims at the target: " + motion);
			// Mob shots may differ in speed, so a tolerance of 40 percent of the table speed is
			// allowed.
			assertEquals(r.speed, motion.func_72433_c(), r.speed * 0.4, r.name);
			assertEquals(r.damage, arrow.func_70242_d(), 1e-9, r.name);
			assertEquals(r.critical, arrow.func_70241_g(), r.name);
			assertEquals(1, game.world.sounds.size(), r.name);
			// Only the id before the @ is checked, not where the sound played.
			assertTrue(game.world.sounds.get(0).startsWith(r.sound + "@"), r.name);
		}
	}

	@Test
	void eachProjectileTypeIsRegisteredWithItsRenderer() {
		Game.load();
		List<String> missing = new ArrayList<>();
		for (Ranged r : ALL)
			if (r.type() == null || !RenderingRegistry.FACTORIES.containsKey(r.type()))
				missing.add(r.name);
		assertEquals(new ArrayList<>(), missing);
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void eachRendererBuildsItsModelAndDrawsItsProjectile() {
		Game game = new Game();
		for (Ranged r : ALL) {
			EntityRenderer renderer = ((IRenderFactory<?>) RenderingRegistry.FACTORIES.get(r.type())).createRenderFor(new EntityRendererManager());
			Entity projectile = r.type().func_200721_a(game.world);
			int[] vertices = new int[1];
			List<Object> types = new ArrayList<>();
			// The buffer records each render type asked for and hands back a builder that only
			// counts vertices.
			IRenderTypeBuffer buffer = type -> {
				types.add(type);
				return new IVertexBuilder() {
					@Override
					public void func_225588_a_(float x, float y, float z, float red, float green, float blue, float alpha, float texU, float texV, int overlayUV, int lightmapUV,
							float normalX, float normalY, float normalZ) {
						vertices[0]++;
					}
				};
			};
			MatrixStack stack = new MatrixStack();
			renderer.func_225623_a_(projectile, 0, 0.5F, stack, buffer, 15728880);
			// Checks the renderer left the matrix stack as it found it.
			assertTrue(stack.func_227867_d_(), r.name + ": every push popped");
			// Sprite renderers draw an item sprite instead of a model, so only the stack check
			// applies to them.
			if (renderer instanceof SpriteRenderer)
				continue;
			// A model renderer must ask for exactly one render type, the one built from its own
			// texture, and must emit some vertices.
			assertEquals(Arrays.asList(RenderType.func_228638_b_(renderer.func_110775_a(projectile))), types, r.name);
			assertTrue(vertices[0] > 0, r.name + ": its model drew nothing");
		}
	}
}
