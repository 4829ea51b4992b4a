/*
 * Checks the key class that key() builds: equal field strings must give equal keys, equal hash
 * codes and the same HashMap entry, while each differing or swapped field must miss. A null field
 * must throw NullPointerException naming that field, and toString must list all three fields in
 * order. Each test builds fresh keys, so no state passes between tests.
 */
package io.opentelemetry.exporter.prometheus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ImmutableMappingKeyTest {

  static AutoValue_PrometheusMetricNameMapper_ImmutableMappingKey key(
      String name, String unit, String type) {
    return new AutoValue_PrometheusMetricNameMapper_ImmutableMappingKey(name, unit, type);
  }

  @Test
  public void equalStringsFindTheSameEntry() {
    Map<PrometheusMetricNameMapper.ImmutableMappingKey, String> map = new HashMap<>();
    map.put(key("a", "b", "gauge"), "x");
    assertEquals(key("a", "b", "gauge"), key("a", "b", "gauge"));
    assertEquals(key("a", "b", "gauge").hashCode(), key("a", "b", "gauge").hashCode());
    assertEquals("x", map.get(key("a", "b", "gauge")));
    // The last case swaps name and unit, so a key that compared only the set of strings would fail
    // here.
    for (PrometheusMetricNameMapper.ImmutableMappingKey other :
        new PrometheusMetricNameMapper.ImmutableMappingKey[] {
          key("z", "b", "gauge"), key("a", "z", "gauge"), key("a", "b", "counter"),
          key("b", "a", "gauge")}) {
      assertNotEquals(key("a", "b", "gauge"), other);
      assertNull(map.get(other));
    }
    // A hand-written subclass with the same values must still equal the built key, so equality
    // goes by the three accessors, not the concrete class.
    PrometheusMetricNameMapper.ImmutableMappingKey other =
        new PrometheusMetricNameMapper.ImmutableMappingKey() {
          @Override
          String rawMetricName() {
            return "a";
          }

          @Override
          String rawMetricUnit() {
            return "b";
          }

          @Override
          String prometheusType() {
            return "gauge";
          }
        };
    assertEquals(key("a", "b", "gauge"), other);
  }

  @Test
  public void nullFieldIsRefusedByName() {
    // Each row holds the three constructor arguments, then the accessor name the exception message
    // must contain.
    String[][] cases = {{null, "b", "c", "rawMetricName"}, {"a", null, "c", "rawMetricUnit"},
        {"a", "b", null, "prometheusType"}};
    for (String[] c : cases) {
      try {
        key(c[0], c[1], c[2]);
        // Reached only when construction accepted the null, which fails the test.
        fail("no exception for " + c[3]);
      } catch (NullPointerException e) {
        assertEquals("Null " + c[3], e.getMessage());
      }
    }
  }

  @Test
  public void toStringShowsTheFields() {
    assertEquals("ImmutableMappingKey{rawMetricName=a, rawMetricUnit=b, prometheusType=gauge}",
        key("a", "b", "gauge").toString());
  }
}
