package attributes;

/** Key/value details attached to a traced error; callers only pass it on. */
public interface Attributes {}
