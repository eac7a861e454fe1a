// Stand-in for Forge's configuration: a plain text file of category.key=value lines.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.Properties;

/**
 * Keys are stored here as flat category.key lines in Properties form, while Forge's file uses
 * braced categories and typed keys.
 */
public class Configuration {
	private final File file;
	private final Properties values = new Properties();

	public Configuration(File file) {
		this.file = file;
		if (file.exists()) {
			try (Reader in = new FileReader(file)) {
				values.load(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public Property get(String category, String key, Object defaultValue) {
		String name = category + "." + key;
		if (!values.containsKey(name)) {
			values.setProperty(name, defaultValue instanceof int[] ? Arrays.toString((int[]) defaultValue).replaceAll("[\\[\\] ]", "") : defaultValue.toString());
		}
		return new Property(values.getProperty(name).trim());
	}

	public void save() {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			values.store(out, null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static class Property {
		private final String value;

		Property(String value) {
			this.value = value;
		}

		public boolean getBoolean() {
			return Boolean.parseBoolean(value);
		}

		public int getInt() {
			return Integer.parseInt(value);
		}

		public int[] getIntList() {
			return value.isEmpty() ? new int[0] : Arrays.stream(value.split(" *, *")).mapToInt(Integer::parseInt).toArray();
		}
	}
}
