/*
 * The inherited shared tests run here on this part's classes, followed by its own rules: the
 * teleporter obeys the server's nether switch, the arrow sends whatever it hits, living or not,
 * and the spot search takes a block position and stops at y 127. As in the other part, a lone END
 * event is posted first to show that nothing moves before a tick's START.
 */
package com.lanvoro.portablenether;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.lanvoro.portablenether.entities.NetherArrowEntity;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** The 1.16 mod: the jobs both parts share (ModJobsTest, from 001's tests), then its own rules. */
class PortableNetherTest extends ModJobsTest {
	@Test
	void teleporterMovesNobodyWithTheNetherNotAllowedButStillUsesAnItem() {
		// With this off, func_71255_r reports false, so the click uses the only item while the
		// player stays put.
		server.allowNether = false;
		ServerPlayerEntity player = at(new ServerPlayerEntity(overworld), 800, 70, -160);
		assertEquals(0, rightClick(player, 1).count);
		assertAt(player, overworld, 800, 70, -160);
	}

	@Test
	void arrowSendsWhatItHitsOutOfItsWorldAtTheNextTickStartOnlyLivingOrNotThenStopsListening() {
		LivingEntity target = at(new LivingEntity(null, overworld), 803, 64, -160);
		Entity thing = at(arrow(overworld), 803, 64, -160);
		overworld.func_217376_c(target);
		overworld.func_217376_c(thing);
		NetherArrowEntity arrow = arrow(overworld);
		arrow.strike(target);
		// The second target is an arrow, a non-living entity, struck by a separate arrow.
		arrow(overworld).strike(thing);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		assertAt(target, overworld, 803, 64, -160);
		server.tick();
		// Both land on whole coordinates, the block corner of 99 32 -21, rather than the block
		// centre that 001's test expects.
		assertAt(target, nether, 99, 32, -21);
		assertAt(thing, nether, 99, 32, -21);
		// They arrive in the nether's list in hit order, and the overworld keeps none.
		assertEquals(Arrays.asList(target, thing), nether.entities);
		assertEquals(Arrays.asList(), overworld.entities);
		assertFalse(MinecraftForge.EVENT_BUS.listeners.containsKey(arrow));
		// The first arrow has left the bus, so a further tick moves nothing.
		server.tick();
		assertAt(target, nether, 99, 32, -21);
	}

	@Test
	void arrowHitOnAClientQueuesNothing() {
		LivingEntity onClient = at(new LivingEntity(null, client), 803, 64, -160);
		arrow(client).strike(onClient);
		// A full server tick runs anything queued, yet the client-side target stays where it was.
		server.tick();
		assertAt(onClient, client, 803, 64, -160);
	}

	@Test
	void searchPrefersANearerFreeSpotWithHeadroomAndLooksNoHigherThan127() {
		buildNearerSpotNextToOneWithoutHeadroom();
		// Here makePortal takes a BlockPos rather than an entity and returns the spot it picks.
		assertEquals("12 70 10", new FriederTeleporter(overworld).makePortal(new BlockPos(10, 70, 10)).toString());
		// Solid below y 200: the only free spots lie above 127, so the position comes back unchanged.
		ServerWorld high = new ServerWorld(server, DimensionType.field_223227_a_, 200);
		// The position comes back exactly as passed, 5 20 -4.
		assertEquals("5 20 -4", new FriederTeleporter(high).makePortal(new BlockPos(5, 20, -4)).toString());
	}
}
