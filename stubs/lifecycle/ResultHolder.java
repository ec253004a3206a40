/** Stand-in for DivKit TemplateProvider: template by id, and getOrThrow. */
package lifecycle;

import org.json.JSONObject;

import models.ModelResult;

public interface ResultHolder {
    ModelResult get(String key);

    ModelResult parseResponse(String url, JSONObject data);
}
