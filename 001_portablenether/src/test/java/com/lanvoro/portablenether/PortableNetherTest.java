/*
 * The inherited shared tests run here on this part's classes, followed by checks for its arrow,
 * which sends only living targets, and for its spot search, which falls back to the entity's
 * floored block. The arrow test drives events by hand: a lone END event must not move the target,
 * while server.tick, which posts START then END, does.
 */
package com.lanvoro.portablenether;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.lanvoro.portablenether.entities.NetherArrowEntity;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** The 1.15 mod: the jobs both parts share, then its own arrow and search rules. */
class PortableNetherTest extends ModJobsTest {
	@Test
	void arrowSendsTheLivingEntityItHitsOutOfItsWorldAtTheNextTickStartOnlyThenStopsListening() {
		LivingEntity target = at(new LivingEntity(null, overworld), 803, 64, -160);
		overworld.func_217376_c(target);
		NetherArrowEntity arrow = arrow(overworld);
		arrow.strike(target);
		// An END event alone leaves the target where it was, so the queued send waits for the next
		// tick start.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		assertAt(target, overworld, 803, 64, -160);
		server.tick();
		// The target stands at a block centre on y 32, the nether's first free level, and has
		// moved from the overworld's entity list to the nether's.
		assertAt(target, nether, 99.5, 32, -20.5);
		assertEquals(Arrays.asList(target), nether.entities);
		assertEquals(Arrays.asList(), overworld.entities);
		assertFalse(MinecraftForge.EVENT_BUS.listeners.containsKey(arrow));
		// The arrow has left the bus, so this further tick moves nothing.
		server.tick();
		assertAt(target, nether, 99.5, 32, -20.5);
	}

	@Test
	void arrowSendsNothingThatIsNotLivingNorAnythingHitOnAClient() {
		// Another arrow entity serves as the target that is not living.
		Entity thing = at(arrow(overworld), 803, 64, -160);
		arrow(overworld).strike(thing);
		LivingEntity onClient = at(new LivingEntity(null, client), 803, 64, -160);
		arrow(client).strike(onClient);
		// A full tick would run any queued send, yet neither target changes world or position.
		server.tick();
		assertAt(thing, overworld, 803, 64, -160);
		assertAt(onClient, client, 803, 64, -160);
	}

	@Test
	void searchPrefersANearerFreeSpotWithHeadroomAndKeepsTheEntityBlockWhenThereIsNone() {
		buildNearerSpotNextToOneWithoutHeadroom();
		// From block 10 70 10 the search passes over 11 70 10, blocked at 71 above it, and takes
		// 12 70 10 with its floor at 69.
		assertEquals("12 70 10", new FriederTeleporter(overworld).makePortal(at(new Entity(null, overworld), 10.5, 70, 10.5)).toString());
		ServerWorld solid = new ServerWorld(server, DimensionType.field_223227_a_, 300);
		// This world finds no air below y 300, so the result is the entity's floored block: 5.7 to
		// 5, 20.2 to 20, -3.4 to -4.
		assertEquals("5 20 -4", new FriederTeleporter(solid).makePortal(at(new Entity(null, solid), 5.7, 20.2, -3.4)).toString());
	}
}
