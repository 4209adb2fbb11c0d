package net.minecraftforge.fml;

import java.util.Objects;

/** Stand-in for Forge's RegistryObject: an entry a DeferredRegister fills when its registry event fires. */
public class RegistryObject<T> {
	public final String id;
	T value;

	public RegistryObject(String id) {
		this.id = id;
	}

	public T get() {
		return Objects.requireNonNull(value, () -> "Registry Object not present: " + id);
	}

	public void set(T value) {
		this.value = value;
	}
}
