/* Stand-in for the ESP web framework: pages through the objects a table shows. */
package nl.quarara.esp.util;

import java.io.Serializable;
import java.util.Collection;

public interface Cursor extends Serializable {
	/** The objects of the first page. */
	Collection firstPage() throws Exception;
}
