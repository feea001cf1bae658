// Stand-in for NeoForge's loader: a config's specification.
package net.neoforged.fml.config;

public interface IConfigSpec {
}
