package l;

import retrofit2.Converter;

/**
 * retrofit2.BuiltInConverters under its renamed name. The library's one is not public and
 * Retrofit.Builder.build() puts it first by itself, so this one converts nothing (every
 * Converter.Factory method answers null).
 */
public final class a extends Converter.Factory {
}
