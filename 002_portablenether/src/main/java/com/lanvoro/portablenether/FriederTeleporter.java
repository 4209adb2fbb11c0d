/*
 * Moves an entity between a pair of server worlds and picks where it lands. TeleportToNether picks
 * the other world from the entity's current one, scales the horizontal coordinates by 8 or 1/8,
 * and passes the result to makePortal. makePortal scans the constructor's world for the nearest
 * two-block air gap above a block passing func_200132_m. Both callers shown build the teleporter
 * for the same opposite world TeleportToNether picks, so the scan and the move hit one world.
 */
package com.lanvoro.portablenether;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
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

	public Entity placeEntity(Entity entity, ServerWorld currentWorld, ServerWorld destWorld, float yaw,
			Function<Boolean, Entity> repositionEntity) {
		return repositionEntity.apply(false);
	}

	public void TeleportToNether(Entity entity) {
		if (!world.func_201670_d() && ForgeHooks.onTravelToDimension(entity, world.func_234923_W_())) {
			ServerPlayerEntity playerEntity = null;

			if (entity instanceof ServerPlayerEntity) {
				playerEntity = (ServerPlayerEntity) entity;
			}
			
			entity.func_213319_R();
			MinecraftServer minecraftserver = world.func_73046_m();
			// Leaving the field_234919_h_ world goes to field_234918_g_; leaving any other world
			// goes to field_234919_h_.
			RegistryKey<World> registrykey = entity.field_70170_p.func_234923_W_() == World.field_234919_h_
					? World.field_234918_g_
					: World.field_234919_h_;
			ServerWorld destination = minecraftserver.func_71218_a(registrykey);

					
			if (destination != null && minecraftserver.func_71255_r() && !entity.func_184218_aH()) {
				// Example: leaving a world other than field_234919_h_ at x=100, z=-40 gives 12.5
				// and -5.0, which the BlockPos constructor floors to 12 and -5; y is kept.
				double movementFactor = entity.field_70170_p.func_234923_W_() == World.field_234919_h_ ? 8.0D : 0.125D;
						BlockPos pos = makePortal(new BlockPos(entity.func_233580_cy_().func_177958_n() * movementFactor, entity.func_233580_cy_().func_177956_o(),
						entity.func_233580_cy_().func_177952_p() * movementFactor));

				if (playerEntity != null) {
					playerEntity.func_200619_a(destination, pos.func_177958_n()+0.5, pos.func_177956_o(), pos.func_177952_p()+0.5,
							entity.field_70177_z, entity.field_70125_A);
				} else {
					((ServerWorld) entity.field_70170_p).removeEntity(entity, true);
					entity.field_70170_p = destination;
					entity.revive();
					entity.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
							entity.field_70177_z, entity.field_70125_A);
					entity.func_70029_a(destination);
					destination.func_217376_c(entity);
				}
			}
		}
	}
	
	// Searches a 33x33 column area for the closest spot with two air blocks above a solid block.
	public BlockPos makePortal(BlockPos posIn) {
		
		// Stays negative until a spot is found, so a scan that finds nothing returns the centre
		// position unchanged.
		double bestDistance = -1.0D;
		int x = MathHelper.func_76141_d(posIn.func_177958_n());
		int y = MathHelper.func_76141_d(posIn.func_177956_o());
		int z = MathHelper.func_76141_d(posIn.func_177952_p());
		int bestX = x;
		int bestY = y;
		int bestZ = z;
		
		BlockPos.Mutable mutablePos = new BlockPos.Mutable();
		
		for(int xEnum = x-16;xEnum <= x+16;xEnum++) {
			// Distances run from block centres: a column 3 east scores 3.5, squared 12.25, and the
			// centre column still scores 0.25.
			double xDistance = xEnum + 0.5D - x;
			
			for(int zEnum = z-16;zEnum <= z+16;zEnum++) {
				double zDistance = zEnum + 0.5D - z;
				
				// continue L goes on to the next height down, so one column can yield one
				// candidate per open gap.
				L: for(int heightEnum = 127;heightEnum >= 0;--heightEnum) {
					if (this.world.func_175623_d(mutablePos.func_181079_c(xEnum, heightEnum, zEnum))) {
						while(heightEnum > 0 && this.world.func_175623_d(mutablePos.func_181079_c(xEnum, heightEnum - 1, zEnum))) {
							--heightEnum;
						}


						if (this.world.func_180495_p(mutablePos.func_181079_c(xEnum, heightEnum - 1, zEnum)).func_200132_m()) {
							
							for(int offset = 0;offset<2;++offset) {
								int tempY = heightEnum + offset;
								mutablePos.func_181079_c(xEnum, tempY, zEnum);
								if(!this.world.func_175623_d(mutablePos)) continue L;
							}

							double ydistance = heightEnum + 0.5D - y;
							
							double distance = xDistance * xDistance + ydistance * ydistance + zDistance * zDistance;
							// Strict less-than keeps the first spot on a tie, favouring lower x,
							// then lower z, then greater height.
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
		
		PortableNether.LOGGER.info("x"+bestX+"y"+bestY+"z"+bestZ);
		mutablePos.func_181079_c(bestX, bestY, bestZ);
		return mutablePos;
	}

}
