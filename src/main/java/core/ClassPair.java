package core;

/**
 * Pairs a type with a qualifier class. ClassPairHolder.class marks an unqualified type, and both
 * fields must be non-null because equals, hashCode and toString dereference them.
 */
public final class ClassPair {

	public final Class qualifier;

	public final Class type;

	public ClassPair(Class qualifier, Class type) {
		this.qualifier = qualifier;
		this.type = type;
	}

	/**
	 * Builds the unqualified form, which toString prints as the bare type name, e.g.
	 * "java.lang.String".
	 */
	public static ClassPair of(Class type) {
		return new ClassPair(ClassPairHolder.class, type);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;

		ClassPair pair = (ClassPair) obj;
		return type.equals(pair.type) && qualifier.equals(pair.qualifier);
	}

	@Override
	public final int hashCode() {
		// The type goes first, so swapping type and qualifier usually changes the hash.
		int result = type.hashCode();
		result = 31 * result + qualifier.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		Class type = this.type;
		Class qualifier = this.qualifier;
		if (qualifier == ClassPairHolder.class) {
			return type.getName();
		} else {
			// The char '@' joins the String, giving "@a.Q java.lang.String".
			return '@' + qualifier.getName() + ' ' + type.getName();
		}
	}

}
