/*
 * Describes a page by its title, its path and a JSON object of parameters.
 */
package app.tracker;

import org.json.JSONObject;

public interface PageInfo {
    String title();
    String path();
    JSONObject getParams();
}
