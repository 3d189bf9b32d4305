// Stand-in for Forge 36: registers capabilities and sets each @CapabilityInject field that the mod
// files' scan data names for it.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.objectweb.asm.Type;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	private final List<ModFileScanData.AnnotationData> injections = new ArrayList<>();

	/** Takes note of the fields to inject, from the scan data of the mod files, as the loader does. */
	public void injectCapabilities(List<ModFileScanData> data) {
		injections.clear();
		for (ModFileScanData scan : data)
			for (ModFileScanData.AnnotationData annotation : scan.getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(CapabilityInject.class)))
					injections.add(annotation);
	}

	/**
	 * Registering a type twice injects it again here, while Forge throws.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(storage, factory);
		for (ModFileScanData.AnnotationData annotation : injections) {
			if (annotation.getAnnotationData().get("value").equals(Type.getType(type))) {
				try {
					Field field = Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName());
					field.setAccessible(true);
					field.set(null, capability);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Can't inject capability " + type.getName(), e);
				}
			}
		}
	}
}
