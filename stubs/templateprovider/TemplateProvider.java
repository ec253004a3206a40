package templateprovider;

import org.json.JSONObject;

import templates.Template;

/** Stand-in for DivKit's TemplateProvider: a template by id, and by id for a JSON (getOrThrow). */
public interface TemplateProvider {
    Template get(String templateId);

    Template resolve(String templateId, JSONObject json);
}
