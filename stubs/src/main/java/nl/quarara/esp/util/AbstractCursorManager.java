/* Stand-in for the ESP web framework: a cursor that gets its pages from its subclass. */
package nl.quarara.esp.util;

import java.util.Collection;

public abstract class AbstractCursorManager implements Cursor {
	private static final long serialVersionUID = 1L;
	private final int pageSize;

	public AbstractCursorManager(int pageSize) {
		this.pageSize = pageSize;
	}

	public Collection firstPage() throws Exception {
		return addCollection(null);
	}

	/** The page after lastObject (null: the first page). */
	protected abstract Collection addCollection(Object lastObject) throws Exception;

	/** The page before firstObject. */
	protected abstract Collection addCollectionBefore(Object firstObject) throws Exception;

	protected int getPageSize() {
		return pageSize;
	}

	protected abstract boolean hasSameKey(Object first, Object second);
}
