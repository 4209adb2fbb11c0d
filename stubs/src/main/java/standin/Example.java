package standin;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The stand-in host's example: loads the mod named by the system property "mod" as Forge would, then
 * uses its items as a player would, from the x y z given as arguments.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		double x = Double.parseDouble(args[0]);
		double y = Double.parseDouble(args[1]);
		double z = Double.parseDouble(args[2]);
		MinecraftServer server = new MinecraftServer(64, 32);
		// Forge has no static load method; this one is only in this stub. It runs the mod's
		// no-argument constructor on a fresh bus, then posts the item registry event and then the
		// entity one.
		System.out.println("loaded mod " + FMLJavaModLoadingContext.load(Class.forName(System.getProperty("mod"))));
		System.out.println("items: " + ForgeRegistries.ITEMS.keySet());
		System.out.println("entity types: " + ForgeRegistries.ENTITIES.keySet());

		ServerPlayerEntity player = new ServerPlayerEntity(server.func_71218_a(DimensionType.field_223227_a_));
		player.func_70012_b(x, y, z, 0.0F, 0.0F);
		ItemStack teleporters = new ItemStack(ForgeRegistries.ITEMS.get("portablenether:nether_teleporter"));
		// count is a public field only in this stub; a real ItemStack keeps it private behind
		// setCount.
		teleporters.count = 2;
		player.hands.put(Hand.MAIN_HAND, teleporters);
		for (int click = 1; click <= 2; click++) {
			teleporters.item.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
			System.out.println("teleporter click " + click + ": player " + where(player) + ", teleporters left " + teleporters.count);
		}

		ArrowItem arrows = (ArrowItem) ForgeRegistries.ITEMS.get("portablenether:nether_arrow");
		LivingEntity target = new LivingEntity(null, player.field_70170_p);
		target.func_70012_b(player.func_226277_ct_() + 3.0D, player.func_226278_cu_(), player.func_226281_cx_(), 0.0F, 0.0F);
		server.func_71218_a(DimensionType.field_223227_a_).func_217376_c(target);
		AbstractArrowEntity arrow = arrows.func_200887_a(player.field_70170_p, new ItemStack(arrows), player);
		arrow.strike(target);
		System.out.println("arrow of type " + arrow.type.id + " hit: target " + where(target));
		for (int tick = 1; tick <= 2; tick++) {
			server.tick();
			System.out.println("after server tick " + tick + ": target " + where(target) + "; entities in overworld "
					+ server.func_71218_a(DimensionType.field_223227_a_).entities.size() + ", in nether "
					+ server.func_71218_a(DimensionType.field_223228_b_).entities.size() + "; arrow listens to ticks "
					+ MinecraftForge.EVENT_BUS.listeners.containsKey(arrow));
		}

		World client = new World(null, DimensionType.field_223227_a_, true, 64);
		AbstractArrowEntity flying = arrows.func_200887_a(client, new ItemStack(arrows), new LivingEntity(null, client));
		flying.critical = true;
		flying.motion = new Vector3d(1.0D, 0.2D, 0.0D);
		flying.func_70071_h_();
		Map<String, Integer> particles = new TreeMap<>();
		client.particles.forEach(particle -> particles.merge(particle, 1, Integer::sum));
		System.out.println("client: one tick of a critical arrow in flight spawned particles " + particles);
	}

	private static String where(Entity entity) {
		return "in " + entity.field_70170_p.func_234923_W_() + " at " + entity.func_226277_ct_() + " " + entity.func_226278_cu_() + " " + entity.func_226281_cx_();
	}
}
