/*
 * A plain data holder for one mod's display and download fields.
 */
package mods.mcpe.scp.model;

public class List {
    public String name;
    public String imageName;
    public String description;
    public String url;
    public String file;
}
