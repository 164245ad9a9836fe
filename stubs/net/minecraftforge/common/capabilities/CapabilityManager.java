// Stand-in for Forge: fills @CapabilityInject fields in class folders.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Callable;
import java.util.stream.Stream;

public enum CapabilityManager {
	INSTANCE;

	/**
	 * Ignores factory and scans only type's own class folder; Forge keeps the factory and injects
	 * from its mod scan data.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(storage);
		try {
			Path root = Paths.get(type.getProtectionDomain().getCodeSource().getLocation().toURI());
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files::iterator) {
					String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
					if (!name.endsWith(".class"))
						continue;
					for (Field field : Class.forName(name.substring(0, name.length() - 6), false, type.getClassLoader()).getDeclaredFields()) {
						CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
						if (inject != null && inject.value() == type)
							field.set(null, capability);
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
