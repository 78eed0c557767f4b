// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.*;

public class World {
	public final List<Object> entities = new ArrayList<>();
	/**
	 * Ignores location; Bukkit spawns the entity there.
	 */
	public <T> T spawn(Location location, Class<T> type) {
		try {
			T entity = type.newInstance();
			entities.add(entity);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
