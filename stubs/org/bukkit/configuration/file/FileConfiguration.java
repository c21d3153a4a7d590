// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public abstract class FileConfiguration {

	private Map<String, Object> values = new HashMap<>();
	private String header = "";

	public FileConfiguration options() {
		return this;
	}

	/**
	 * Only the first header line gets "#", unlike Bukkit.
	 */
	public void header(String header) {
		this.header = "# " + header + "\n";
	}

	/**
	 * Keeps a dotted path as one flat key, whereas Bukkit nests it in sections.
	 */
	public void set(String path, Object value) {
		values.put(path, value);
	}

	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), (header + new Yaml().dumpAsMap(values)).getBytes("UTF-8"));
	}

	public void load(File file) throws IOException, InvalidConfigurationException {
		try {
			values = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		} catch (YAMLException | ClassCastException e) {
			throw new InvalidConfigurationException();
		}
		if (values == null) {
			values = new HashMap<>();
		}
	}
}
