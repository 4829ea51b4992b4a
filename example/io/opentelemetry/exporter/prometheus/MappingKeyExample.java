package io.opentelemetry.exporter.prometheus;

import java.util.HashMap;
import java.util.Map;

/** Puts values under keys, finds one through a new equal key and prints a key. */
class MappingKeyExample {

  public static void main(String[] args) {
    Map<PrometheusMetricNameMapper.ImmutableMappingKey, String> names = new HashMap<>();
    names.put(key("http.duration", "ms", "histogram"), "http_duration_milliseconds");
    names.put(key("jobs.done", "1", "counter"), "jobs_done_total");
    System.out.println(names.get(key("jobs.done", "1", "counter")));
    System.out.println(key("http.duration", "ms", "histogram"));
  }

  static PrometheusMetricNameMapper.ImmutableMappingKey key(String name, String unit, String type) {
    return new AutoValue_PrometheusMetricNameMapper_ImmutableMappingKey(name, unit, type);
  }
}
