package models;

/** Stand-in for DivKit's parsed template (type only). */
public class ModelResult {
}
