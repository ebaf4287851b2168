/*
 * Stands in for the Google Geocoding JSON endpoint over the starting data's places, ignoring any
 * key parameter and matching an address only as an exact country,state pair.
 */
package com.mimetro.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import static com.mimetro.stubs.StandIn.JSON;
import static com.mimetro.stubs.StandIn.Reply;

/**
 * STAND-IN: the geocoding service of the stand-in under stubs/, over the starting data's "places".
 * address=country,state answers that place's location; latlng=lat,lng answers the nearest place's
 * address components, one of them of type postal_code. No place answers ZERO_RESULTS.
 */
class GeocodingRoutes {

    static void register(StandIn standIn) {
        standIn.route("GET", "/geocode/json", call -> {
            ObjectNode answer = JSON.createObjectNode();
            ArrayNode results = answer.putArray("results");
            String address = call.query.get("address");
            String latlng = call.query.get("latlng");
            if (address != null) {
                String[] parts = address.split(",", 2);
                for (JsonNode place : standIn.data.path("places")) {
                    if (parts.length == 2 && place.path("country").asText().equalsIgnoreCase(parts[0].trim())
                            && place.path("state").asText().equalsIgnoreCase(parts[1].trim())) {
                        results.addObject().putObject("geometry").putObject("location")
                                .put("lat", place.get("lat").asDouble()).put("lng", place.get("lng").asDouble());
                    }
                }
            } else if (latlng != null && latlng.matches("-?[\\d.]+,-?[\\d.]+")) {
                String[] parts = latlng.split(",");
                double lat = Double.parseDouble(parts[0]);
                double lng = Double.parseDouble(parts[1]);
                JsonNode nearest = null;
                double best = Double.MAX_VALUE;
                for (JsonNode place : standIn.data.path("places")) {
                    double distance = Math.pow(place.get("lat").asDouble() - lat, 2)
                            + Math.pow(place.get("lng").asDouble() - lng, 2);
                    if (distance < best) {
                        best = distance;
                        nearest = place;
                    }
                }
                if (nearest != null) {
                    ArrayNode components = results.addObject().putArray("address_components");
                    component(components, nearest.get("state").asText(), "administrative_area_level_1");
                    component(components, nearest.get("country").asText(), "country");
                    component(components, nearest.get("postalCode").asText(), "postal_code");
                }
            }
            // A request with neither an address nor a well-formed latlng gets ZERO_RESULTS here,
            // whereas Google answers such a request with INVALID_REQUEST.
            answer.put("status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
            return Reply.json(200, answer);
        });
    }

    private static void component(ArrayNode components, String name, String type) {
        ObjectNode component = components.addObject().put("long_name", name).put("short_name", name);
        component.putArray("types").add(type);
    }
}
