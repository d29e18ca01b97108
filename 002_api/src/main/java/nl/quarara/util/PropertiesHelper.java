/*
 * Loads and saves properties files found through the class loader's resource lookup. getUrl turns
 * a name into a URL or throws FileNotFoundException, and both reading and writing go through it.
 * getProperties loads the file, and getPropertyList turns its entries into NameValuePairs.
 * savePropertyList writes such a list back over the same file, using the bytes that getBytes
 * builds in the list's order.
 */
package nl.quarara.util;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Reads and writes the properties files that lie on the class path.
 */
public class PropertiesHelper {

	public static Properties getProperties(String name) throws IOException {
		URL url = getUrl(name);
		Properties props = new Properties();
		InputStream in = url.openStream();
		try {
			props.load(in);
		} finally {
			in.close();
		}
		return props;
	}

	/**
	 * The entries of the file as NameValuePairs.
	 */
	public static Collection getPropertyList(String name) throws IOException {
		// stringPropertyNames has no fixed order, so the pairs come back in no particular order; a
		// key repeated in the file appears once, with the last value load read.
		Properties props = getProperties(name);
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		for (String key : props.stringPropertyNames()) {
			list.add(new NameValuePair(key, props.getProperty(key)));
		}
		return list;
	}

	/**
	 * Writes the list over the file; gives null when that worked, else the reason.
	 */
	public static String savePropertyList(List list, String name) {
		String path = "";
		try {
			// getFile returns the path still percent-encoded, for example a space as %20, and
			// FileOutputStream needs the decoded form.
			path = URLDecoder.decode(getUrl(name).getFile(), "UTF-8");
			OutputStream out = new FileOutputStream(path);
			try {
				out.write(getBytes(list));
			} finally {
				out.close();
			}
			return null;
		} catch (IOException e) {
			// A missing resource also ends up here, because FileNotFoundException is an
			// IOException thrown before path is assigned.
			return "de_wijzigingen_kunnen_niet_worden_opgeslagen (" + path + "): " + e.getMessage();
		}
	}

	/**
	 * The list in properties file format, in the list's order.
	 */
	public static byte[] getBytes(List list) throws IOException {
		// LinkedHashMap keeps the list's order; a repeated name keeps its first position but takes
		// the later value.
		final Map<Object, Object> entries = new LinkedHashMap<Object, Object>();
		for (Object item : list) {
			NameValuePair pair = (NameValuePair) item;
			entries.put(pair.getName(), pair.getValue());
		}
		Properties props = new Properties() {
			private static final long serialVersionUID = 1L;

			@Override
			public Set<Map.Entry<Object, Object>> entrySet() {
				// Properties.store writes the entries that entrySet returns, so this override
				// makes it write the list's order rather than the hash order of the empty
				// Properties.
				return Collections.unmodifiableMap(entries).entrySet();
			}
		};
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		props.store(out, null);
		return out.toByteArray();
	}

	private static URL getUrl(String name) throws FileNotFoundException {
		// getResource returns null for a name that is not on the class path, and that is turned
		// into the FileNotFoundException the callers already handle.
		URL url = PropertiesHelper.class.getClassLoader().getResource(name);
		if (url == null) {
			throw new FileNotFoundException(name);
		}
		return url;
	}
}
