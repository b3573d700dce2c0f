/*
 * Abstract base whose subclasses become Serializable; it declares serialVersionUID 1L.
 */
package app.dao;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {

	public static final long serialVersionUID = 1L;

}
