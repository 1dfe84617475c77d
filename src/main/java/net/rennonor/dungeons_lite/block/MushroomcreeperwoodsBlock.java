/*
 * Adds a flower block and its item, then spreads the flower through world generation. The
 * constructor hooks two buses. On the mod bus, FeatureRegisterHandler builds the feature and its
 * configured form and stores them in the static fields. On the Forge bus, addFeatureToBiomes
 * attaches the configured feature to one biome. The biome hook hands out only a supplier, so the
 * configured feature is read when generation asks for it, after registerFeature has filled it.
 * Inside the feature, placement is filtered a second time by dimension.
 */
package net.rennonor.dungeons_lite.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.rennonor.dungeons_lite.DuneonsModElements;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@DuneonsModElements.ModElement.Tag
public class MushroomcreeperwoodsBlock extends DuneonsModElements.ModElement {
	/**
	 * Stays null until Forge fills it from the holder name, so it may only be read after the block
	 * has been registered.
	 */
	@ObjectHolder("duneons:mushroomcreeperwoods")
	public static final Block block = null;
	public MushroomcreeperwoodsBlock(DuneonsModElements instance) {
		super(instance, 1400);
		// Registers this instance so that addFeatureToBiomes receives biome loading events; the
		// handler on the next line listens on the mod bus for the feature registry event instead.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers that run later. The item supplier reads block when it runs,
		// so the block from the first supplier must be registered by then, or getRegistryName is
		// called on null.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Set only by registerFeature. The supplier added in addFeatureToBiomes returns whatever
	 * configuredFeature holds at call time, which is null before that event.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random r, BlockPos bp, BlockClusterFeatureConfig fc) {
					// The feature places this block's func_176223_P() state every time, ignoring
					// the random source, the position and the config.
					return block.func_176223_P();
				}
				// Only generates in the overworld
				@SuppressWarnings("unchecked")
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// The key comes from the world behind the seed reader. Generation goes on only
					// when that key is the same object as World.field_234918_g_; otherwise nothing
					// is placed and false is returned.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Calls the parent's func_241855_a directly rather than this class's override,
					// because the override delegates back to generate and would recurse without
					// end.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// Every generation call enters here and is routed through generate, so the
					// dimension check always runs before the parent's placement.
					return generate(reader, generator, random, pos, config);
				}
			};
			// Every block the cluster places is the same state, put down by a plain placer. This
			// chain matches the one in PeonydiedBlock except for the final func_242731_b argument,
			// which is 1 here and 13 there.
			configuredFeature = feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()),
					new SimpleBlockPlacer()).func_227315_a_(64)
							.func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l)
							.func_242731_b(1);
			// The feature goes into the event's Forge registry, and the configured form goes into
			// the world generation registry under the full duneons id.
			event.getRegistry().register(feature.setRegistryName("mushroomcreeperwoods"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("duneons:mushroomcreeperwoods"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
				// Only the biome named duneons:creeper_forest passes; every other biome returns
				// before anything is added.
				if (new ResourceLocation("duneons:creeper_forest").equals(event.getName()))
			biomeCriteria = true;
				if (!biomeCriteria)
			return;
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// The lambda ignores the state it receives, so every state of this flower gets the
			// value 11.
			super(Effects.field_76443_y, 0, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_222474_u).func_200948_a(0.0F, 0.0F).func_235838_a_(s -> 11));
			setRegistryName("mushroomcreeperwoods");
		}

		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Whatever the inherited drop logic yields is kept. Only an empty result falls back to
			// one stack of this block, so breaking the flower never returns an empty list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports PLAINS at every position, whatever the world holds there.
			return PlantType.PLAINS;
		}

	}
}
