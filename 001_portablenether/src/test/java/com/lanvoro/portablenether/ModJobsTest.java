/*
 * Each part's PortableNetherTest inherits these JUnit tests, so the same checks run against both
 * builds of the mod. JUnit makes a new instance for each test by default, so every test starts
 * with a fresh server, its overworld and nether, and a client-side world. loadMod runs once per
 * class, before any test, so the registry lookups the helpers make by id find the mod's items and
 * entity type. The static helpers place entities, compare a world and a position in one assertion,
 * right-click the teleporter from a main hand, and ask the registered arrow item for its entity.
 */
package com.lanvoro.portablenether;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.lanvoro.portablenether.entities.NetherArrowEntity;
import com.lanvoro.portablenether.init.ModEntityTypes;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The jobs both parts do alike, run by each part's PortableNetherTest on its own classes: the mod is
 * loaded as Forge loads it, on a server whose overworld is solid below y 64 and nether below y 32.
 */
abstract class ModJobsTest {
	final MinecraftServer server = new MinecraftServer(64, 32);
	final ServerWorld overworld = server.func_71218_a(DimensionType.field_223227_a_);
	final ServerWorld nether = server.func_71218_a(DimensionType.field_223228_b_);
	/**
	 * This world has no server and func_201670_d reports true for it, which is what the
	 * client-side tests rely on; like the overworld it is solid below y 64.
	 */
	final World client = new World(null, DimensionType.field_223227_a_, true, 64);

	@BeforeAll
	static void loadMod() throws ReflectiveOperationException {
		FMLJavaModLoadingContext.load(PortableNether.class);
	}

	/**
	 * Sets the position with zero yaw and pitch and hands the same entity back, so creating and
	 * placing fit in one expression.
	 */
	static <E extends Entity> E at(E entity, double x, double y, double z) {
		entity.func_70012_b(x, y, z, 0.0F, 0.0F);
		return entity;
	}

	static void assertAt(Entity entity, World world, double x, double y, double z) {
		assertSame(world, entity.field_70170_p);
		// Joining the three coordinates into one string checks them together and shows all three
		// on failure; the int arguments widen to double, so 99 prints as 99.0 on both sides.
		assertEquals(x + " " + y + " " + z, entity.func_226277_ct_() + " " + entity.func_226278_cu_() + " " + entity.func_226281_cx_());
	}

	/**
	 * A fresh stack of count teleporters goes in the main hand and is used in the player's own
	 * world; returning that same stack lets callers read how many items the click used.
	 */
	static ItemStack rightClick(PlayerEntity player, int count) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.get("portablenether:nether_teleporter"));
		stack.count = count;
		player.hands.put(Hand.MAIN_HAND, stack);
		stack.item.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		return stack;
	}

	static NetherArrowEntity arrow(World world) {
		ArrowItem arrows = (ArrowItem) ForgeRegistries.ITEMS.get("portablenether:nether_arrow");
		// Goes through the registered item's arrow hook, as a bow would, with a typeless shooter
		// left at the origin.
		return (NetherArrowEntity) arrows.func_200887_a(world, new ItemStack(arrows), new LivingEntity(null, world));
	}

	/** Near 10 70 10: a floor at y 69 two columns east gives a nearer spot; one column east a block at 71 leaves no headroom. */
	void buildNearerSpotNextToOneWithoutHeadroom() {
		overworld.setSolid(12, 69, 10, true);
		overworld.setSolid(11, 69, 10, true);
		overworld.setSolid(11, 71, 10, true);
	}

	@Test
	void loadingRegistersTheArrowEntityTypeUnderItsIdAndShotArrowsCarryIt() {
		EntityType<?> type = ForgeRegistries.ENTITIES.get("portablenether:nether_arrow_entity");
		assertSame(ModEntityTypes.NETHER_ARROW.get(), type);
		assertEquals("portablenether:nether_arrow_entity", type.id);
		// The arrow built through the item must carry the very registered type, not just one with
		// the same id.
		assertSame(type, arrow(overworld).type);
	}

	@Test
	void teleporterMovesThePlayerScaledOntoTheSpotFoundAndUsesOneItemAClick() {
		ServerPlayerEntity player = at(new ServerPlayerEntity(overworld), 808.7, 70, -160);
		// A stack of two drops to one, so each click uses one item.
		assertEquals(1, rightClick(player, 2).count);
		// 808 / 8 = 101; ties keep the lower x and z, so the search picks block 100, -21.
		assertAt(player, nether, 100.5, 32, -20.5);
		assertEquals(0, rightClick(player, 1).count);
		// On the way back the player lands at y 64, the overworld's first free level above its
		// ground.
		assertAt(player, overworld, 799.5, 64, -168.5);
	}

	@Test
	void teleporterOnAClientMovesNobodyButStillUsesAnItem() {
		PlayerEntity player = at(new PlayerEntity(client), 800, 70, -160);
		assertEquals(0, rightClick(player, 1).count);
		// Even on a client the click uses the only item, yet the player keeps its world and
		// position.
		assertAt(player, client, 800, 70, -160);
	}

	@Test
	void placeEntityReturnsWhatRepositioningWithoutAPortalGives() {
		Entity placed = new Entity(null, nether);
		// The lambda gives placed only for false, a reposition without a portal, and null
		// otherwise, so assertSame shows placeEntity asks for false and returns that result.
		assertSame(placed, new FriederTeleporter(nether).placeEntity(new Entity(null, overworld), overworld, nether, 0.0F, portal -> portal ? null : placed));
	}

	@Test
	void arrowShowsPortalParticlesOnAClientWhenCriticalAndEffectParticlesOnStatusZero() {
		NetherArrowEntity arrow = arrow(client);
		arrow.func_70071_h_();
		assertEquals(0, client.particles.size());
		arrow.critical = true;
		arrow.func_70071_h_();
		assertEquals(4, client.particles.stream().filter(ParticleTypes.field_197599_J::equals).count());
		arrow.field_70254_i = true;
		// Ten ticks in the ground, still critical, take the total from 4 to 12, so an in-ground
		// tick spawns fewer particles than the four of a flying critical tick.
		for (int tick = 0; tick < 10; tick++) {
			arrow.func_70071_h_();
		}
		assertEquals(12, client.particles.size());
		// Clearing first leaves only what status byte 0 spawns in the count.
		client.particles.clear();
		arrow.func_70103_a((byte) 0);
		assertEquals(20, client.particles.stream().filter(ParticleTypes.field_197625_r::equals).count());
	}
}
