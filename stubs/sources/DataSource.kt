// Stand-in for a settings data source.
package sources

interface DataSource
