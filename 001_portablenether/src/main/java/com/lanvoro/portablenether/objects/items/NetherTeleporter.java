/*
 * An item whose use, when world.func_201670_d() is false, moves the player through a
 * FriederTeleporter built for a target dimension picked from their current one, then calls
 * func_190918_g(1) on the held stack and returns it.
 */
package com.lanvoro.portablenether.objects.items;

import com.lanvoro.portablenether.FriederTeleporter;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class NetherTeleporter extends Item {

    public NetherTeleporter(Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        if(!world.func_201670_d()) {
           // Go to the overworld when in the nether, otherwise to the nether
           FriederTeleporter t = new FriederTeleporter(player.func_184102_h().func_71218_a(player.field_70170_p.field_73011_w.func_186058_p() == DimensionType.field_223228_b_ ? DimensionType.field_223227_a_ : DimensionType.field_223228_b_));
           // The target is whatever the ternary chose: field_223227_a_ when the player's dimension
           // is field_223228_b_, otherwise field_223228_b_.
           t.TeleportToNether(player);
        }
        // This runs whether or not the teleport branch ran, so the stack is changed in both cases.
        ItemStack stack = player.func_184586_b(hand);
        stack.func_190918_g(1);
        return ActionResult.func_226249_b_(stack);
    }


}
