// Stand-in for the game server's API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values;

	public FileConfiguration(InputStream in) throws IOException {
		try (in) {
			values = new Yaml().load(in);
		}
	}

	/**
	 * Paths are flat top-level keys here, whereas Bukkit resolves dotted paths through nested
	 * sections.
	 */
	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dump(values));
	}
}
