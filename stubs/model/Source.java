package model;

/** Stand-in for a library source type held by app.network.ResultSource (type only). */
public interface Source {
}
