package net.minecraft.util;

/** Stand-in for Minecraft's ActionResult: what a use did, and its result. */
public class ActionResult<T> {
	public final String type;
	public final T result;

	public ActionResult(String type, T result) {
		this.type = type;
		this.result = result;
	}

	public static <T> ActionResult<T> func_226249_b_(T result) {
		return new ActionResult<>("CONSUME", result);
	}
}
