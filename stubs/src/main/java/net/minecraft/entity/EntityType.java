package net.minecraft.entity;

import net.minecraft.world.World;

/** Stand-in for Minecraft's EntityType: how a kind of entity is made, its size and its id. */
public class EntityType<T extends Entity> {
	public IFactory<T> factory;
	public EntityClassification classification;
	public float width;
	public float height;
	public String id;

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final EntityType<T> type = new EntityType<>();

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			Builder<T> builder = new Builder<>();
			builder.type.factory = factory;
			builder.type.classification = classification;
			return builder;
		}

		public Builder<T> func_220321_a(float width, float height) {
			type.width = width;
			type.height = height;
			return this;
		}

		/**
		 * Minecraft's build keeps no id on the type; this stub stores it here.
		 */
		public EntityType<T> func_206830_a(String id) {
			type.id = id;
			return type;
		}
	}
}
