package flc.ast.utils;

/**
 * The owner of the JSON text form of a post's picture list; ConverterTypeToken carries the list
 * type that it is read back as.
 */
public class JsonConverter {
}
