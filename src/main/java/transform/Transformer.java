package transform;

import app.util.ActivityRef;

import graph.Element;

/**
 * Produces a new element from a given one.
 */
public interface Transformer {

	/**
	 * Transforms the given element.
	 * 
	 * @param source
	 *            the element to be transformed.
	 * @param context
	 *            extra input for the transformation.
	 * @return the resulting element.
	 */
	public Element transform(Element source, ActivityRef context);

}
