/*
 * Moves an entity between two dimension types and then onto a nearby open spot. TeleportToNether
 * picks the dimension the entity is heading to, scales its x and z, and moves it there. It then
 * calls makePortal, which scans the world given to the constructor around that new position, and
 * moves the entity again onto the spot found. Callers therefore pass the destination world, as
 * NetherArrowEntity does.
 */
package com.lanvoro.portablenether;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.util.ITeleporter;

public class FriederTeleporter implements ITeleporter {
	protected final ServerWorld world;
	protected final Random random;

	public FriederTeleporter(ServerWorld worldIn) {
		world = worldIn;
		random = new Random(worldIn.func_72905_C());
	}

	@Override
	public Entity placeEntity(Entity entity, ServerWorld currentWorld, ServerWorld destWorld, float yaw, Function<Boolean, Entity> repositionEntity) {
		// Ignores yaw and both worlds and returns whatever the supplied function yields for false.
		return repositionEntity.apply(false);
	}

	public void TeleportToNether(Entity entity) {
		// Nothing happens unless this is the server side and the Forge travel hook lets the trip
		// go ahead.
		if (!world.func_201670_d() && ForgeHooks.onTravelToDimension(entity, world.field_73011_w.func_186058_p())) {
			ServerPlayerEntity playerEntity = null;
					if(entity instanceof ServerPlayerEntity){
					playerEntity = (ServerPlayerEntity) entity;
				}
					// destination is field_223227_a_ when the entity is in field_223228_b_, and
					// field_223228_b_ otherwise. notDestination is always the other of the two, so
					// from a third dimension the entity goes to field_223228_b_ and is scaled as
					// if it came from field_223227_a_.
					DimensionType destination = (entity.field_70170_p.field_73011_w.func_186058_p() == DimensionType.field_223228_b_)? DimensionType.field_223227_a_:DimensionType.field_223228_b_;
					DimensionType notDestination = (entity.field_70170_p.field_73011_w.func_186058_p() != DimensionType.field_223228_b_)? DimensionType.field_223227_a_:DimensionType.field_223228_b_;
					// Ratio of the source factor to the target factor: factors 8.0 and 1.0 give 8,
					// so x = 100 becomes 800, while y stays as it is.
					double movementFactor = entity.func_184102_h().func_71218_a(notDestination).func_201675_m().getMovementFactor() / entity.func_184102_h().func_71218_a(destination).func_201675_m().getMovementFactor();
					// Players move in a single call; other entities leave their world, then get their
					// dimension, position and world set one step at a time.
					if(playerEntity != null){
						// This first move keeps y and rotation and only sets the scaled position
						// that makePortal reads next.
						playerEntity.func_200619_a(entity.func_184102_h().func_71218_a(destination),  entity.func_180425_c().func_177958_n() * movementFactor,entity.func_180425_c().func_177956_o(), entity.func_180425_c().func_177952_p()* movementFactor,entity.field_70177_z, entity.field_70125_A);
					}else {
						entity.func_184102_h().func_71218_a(notDestination).removeEntity(entity, true);
						entity.field_71093_bK = destination;
						entity.revive();
						entity.func_70012_b(entity.func_180425_c().func_177958_n() * movementFactor, entity.func_180425_c().func_177956_o(), entity.func_180425_c().func_177952_p()* movementFactor, entity.field_70177_z, entity.field_70125_A);
						entity.func_70029_a(entity.func_184102_h().func_71218_a(destination));
					}
					// Runs after the first move, so the search is centred on the scaled
					// coordinates; if no spot qualifies, the entity's own floored position comes
					// back.
					BlockPos pos = makePortal(entity);

					if(playerEntity != null){
						playerEntity.func_200619_a(entity.func_184102_h().func_71218_a(destination), pos.func_177958_n() + 0.5D,pos.func_177956_o(),pos.func_177952_p() + 0.5D, entity.field_70177_z, entity.field_70125_A);
					}else {
						entity.field_71093_bK = destination;
						entity.revive();
						entity.func_70012_b(pos.func_177958_n() + 0.5D,pos.func_177956_o(),pos.func_177952_p() + 0.5D, entity.field_70177_z, entity.field_70125_A);
						entity.func_70029_a(entity.func_184102_h().func_71218_a(destination));
						entity.func_184102_h().func_71218_a(destination).func_217376_c(entity);
					}
			}
	}
	/**
	 * Scans a 33 by 33 area of columns, 16 each way, and returns the candidate with the smallest
	 * squared distance to the entity, held in this method's own mutable position.
	 */
	public BlockPos makePortal(Entity entityIn) {
		int searchRadius = 16;
		double bestDistance = -1.0D;
		int x = MathHelper.func_76128_c(entityIn.func_226277_ct_());
		int y = MathHelper.func_76128_c(entityIn.func_226278_cu_());
		int z = MathHelper.func_76128_c(entityIn.func_226281_cx_());
		int bestX = x;
		int bestY = y;
		int bestZ = z;
		BlockPos.Mutable mutablePos = new BlockPos.Mutable();

		for(int xEnum = x - searchRadius; xEnum <= x + searchRadius; ++xEnum) {
			// Distance is measured from the column's centre, so xEnum = x + 2 gives 2.5.
			double xDistance = xEnum + 0.5D - x;
			for(int zEnum = z - searchRadius; zEnum <= z + searchRadius; ++zEnum) {
				double zDistance = zEnum + 0.5D - z;

				// Each column is walked from the top layer down to 0, so one column can offer
				// several candidates, one per run passing the check below.
				for(int heightEnum = this.world.func_72940_L() - 1; heightEnum >= 0; --heightEnum) {
					if (this.world.func_175623_d(mutablePos.func_181079_c(xEnum, heightEnum, zEnum))) {
						// Drops to the lowest position of the run so the candidate sits directly
						// on what lies under it; heightEnum never goes below 0.
						while(heightEnum > 0 && this.world.func_175623_d(mutablePos.func_181079_c(xEnum, heightEnum - 1, zEnum))) {
							--heightEnum;
						}

						if (this.world.func_180495_p(mutablePos.func_181079_c(xEnum, heightEnum - 1, zEnum)).func_200132_m()) {
							// a candidate needs two free blocks above a solid floor
							boolean free = true;
							for(int offset = 0; offset < 2; ++offset) {
								int tempY = heightEnum + offset;
								mutablePos.func_181079_c(xEnum, tempY, zEnum);

								if (!this.world.func_175623_d(mutablePos)) {
									free = false;
									break ;
								}
							}
							if (free) {
								double ydistance = heightEnum + 0.5D - y;
								double distance = xDistance * xDistance + ydistance * ydistance + zDistance * zDistance;
								// The strict comparison keeps the first of equally close spots:
								// smallest x, then smallest z, then greatest height.
								if (bestDistance < 0.0D || distance < bestDistance) {
									bestDistance = distance;
									bestX = xEnum;
									bestY = heightEnum;
									bestZ = zEnum;
								}
							}
						}

					}
				}
			}
		}
		PortableNether.LOGGER.info("x"+bestX + "y" + bestY + "z" + bestZ);
		mutablePos.func_181079_c(bestX, bestY, bestZ);
		return mutablePos;
	}

}
